"""Unpacks the AARs that Maven copied to target/aar-files/{main,test}: each into
target/aar/<name>/ (res/, manifest and R.txt for aapt), and the classes of its classes.jar
and libs/*.jar into target/aar-classes/{main,test}. Since Maven puts no AAR on a class path,
those classes are then copied into a fresh target/classes (main) and target/test-classes
(test): both are emptied first, so that no class of a file that left the build stays."""
import glob
import io
import os
import shutil
import zipfile

TARGET = 'target'
for kind, classes in (('main', 'classes'), ('test', 'test-classes')):
    merged = f'{TARGET}/aar-classes/{kind}'
    for aar in sorted(glob.glob(f'{TARGET}/aar-files/{kind}/*.aar')):
        name = os.path.basename(aar)[:-4]
        dest = f'{TARGET}/aar/{name}' if kind == 'main' else f'{TARGET}/aar-test/{name}'
        stamp = f'{merged}/.{name}.unpacked'
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            keep = not member.startswith('META-INF/') or member.endswith('.kotlin_module') \
                                or member.startswith('META-INF/services/')
                            if keep and not os.path.exists(f'{merged}/{member}'):
                                jar.extract(member, merged)
        open(stamp, 'w').close()
    shutil.rmtree(f'{TARGET}/{classes}', ignore_errors=True)
    if os.path.isdir(merged):
        shutil.copytree(merged, f'{TARGET}/{classes}')
