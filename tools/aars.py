"""Unpacks the AARs that Maven copied to target/aar-files/{main,test}: each into
target/aar/<name>/ (res/, manifest and R.txt for aapt), and its classes.jar and
libs/*.jar into target/classes (main) or target/test-classes (test), since Maven
puts no AAR on a class path."""
import glob
import io
import os
import zipfile

TARGET = 'target'
for kind, classes in (('main', 'classes'), ('test', 'test-classes')):
    for aar in sorted(glob.glob(f'{TARGET}/aar-files/{kind}/*.aar')):
        name = os.path.basename(aar)[:-4]
        dest = f'{TARGET}/aar/{name}' if kind == 'main' else f'{TARGET}/aar-test/{name}'
        stamp = f'{dest}/.unpacked'
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            if member.endswith('.class') or not member.startswith('META-INF/'):
                                if not os.path.exists(f'{TARGET}/{classes}/{member}'):
                                    jar.extract(member, f'{TARGET}/{classes}')
        open(stamp, 'w').close()
