#!/usr/bin/env python3
"""Compile the app's resources with Debian's aapt (v1) into the resource apk that Robolectric loads.

Run from the repository root, with no arguments, after the build has unpacked every AAR dependency to
target/aar/<artifactId>-<version>/ (AndroidManifest.xml, res/, R.txt, classes.jar).

Steps:
 1. src/main/res is copied to target/aapt/res with the type ids of attr and anim swapped in values/public.xml:
    aapt v1 refuses a table whose first type (0x01) is not attr, while the app's ids put attr at 0x7f04 and anim
    at 0x7f01.
 2. aapt package: -S the copied app res, then each AAR's res (--auto-add-overlay; a copy under target/aapt/lib made
    fit for aapt v1, see fit_library; the first definition of a name wins), R classes for the app and
    the packages whose R the code imports (--extra-packages) into target/generated-sources/aapt, the resource apk
    into target/resources.ap_. Each AAR package gets an R class with the names of its R.txt (write_library_r).
 3. Types 1 and 4 are swapped back: in resources.arsc (type chunk ids, type names, every reference), in every
    compiled XML of the apk, and in the generated R.java files. "attr" and "anim" have equal length, so the
    rewrite is in place.
 4. target/test-classes/com/android/tools/test_config.properties tells Robolectric (binary resources mode)
    where the apk, manifest and assets are.
aapt is not run again while no input (res, manifest, AARs, this script) has changed (target/aapt.stamp).
Exits non-zero, with aapt's message, when aapt fails.
"""
import glob
import hashlib
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.getcwd()
AAPT = os.environ.get('AAPT', '/usr/bin/aapt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.obnetix.app'
# Packages besides the app whose R class the code imports.
EXTRA_PACKAGES = ['com.ex.videosdk', 'com.tellevio.ingkee', 'com.lzf.easyfloat', 'com.dalrilor.ad', 'com.dalrilor.fusion',
                  'com.meishu.sdk', 'com.qq.e', 'com.yd.saas.baidu', 'com.yd.saas.ks']

TARGET = os.path.join(ROOT, 'target')
WORK = os.path.join(TARGET, 'aapt')
GEN = os.path.join(TARGET, 'generated-sources', 'aapt')
APK = os.path.join(TARGET, 'resources.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
CONFIG = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')

TYPE_A, TYPE_B = 0x01, 0x04  # attr and anim trade places


def swap_id(v):
    """Swaps type 1 and type 4 in an app resource id (package 0x7f); other values pass unchanged."""
    if (v >> 24) == 0x7f:
        t = (v >> 16) & 0xff
        if t == TYPE_A:
            return (v & 0xff00ffff) | (TYPE_B << 16)
        if t == TYPE_B:
            return (v & 0xff00ffff) | (TYPE_A << 16)
    return v


def swap_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    w = swap_id(v)
    if w != v:
        struct.pack_into('<I', buf, off, w)


# Res_value data types that hold a resource id.
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_res_value(buf, off):
    """Res_value: u16 size, u8 res0, u8 dataType, u32 data."""
    if buf[off + 3] in REF_TYPES:
        swap_u32(buf, off + 4)


def string_pool_entry(buf, pool):
    """Returns the (start, end) byte ranges of each string's characters in a ResStringPool chunk."""
    header_size, size = struct.unpack_from('<HI', buf, pool + 2)
    count, _styles, flags, strings_start, _ = struct.unpack_from('<IIIII', buf, pool + 8)
    utf8 = flags & 0x100
    ranges = []
    for i in range(count):
        o = pool + strings_start + struct.unpack_from('<I', buf, pool + header_size + 4 * i)[0]
        if utf8:  # utf16 length, then utf8 byte length: 1 or 2 bytes each
            for _ in range(2):
                n = buf[o]
                if n & 0x80:
                    n = (n & 0x7f) << 8 | buf[o + 1]
                    o += 1
                o += 1
            ranges.append((o, o + n))
        else:
            n = struct.unpack_from('<H', buf, o)[0]
            o += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', buf, o)[0]
                o += 2
            ranges.append((o, o + 2 * n))
    return ranges


def fix_arsc(data):
    buf = bytearray(data)
    ctype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    assert ctype == 0x0002, 'not a resource table'
    off = hsize
    while off < size:
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            fix_package(buf, off, hsize, csize)
        off += csize
    return bytes(buf)


def fix_package(buf, pkg, hsize, psize):
    pkg_id = struct.unpack_from('<I', buf, pkg + 8)[0]
    if pkg_id != 0x7f:
        return
    type_strings = struct.unpack_from('<I', buf, pkg + 8 + 4 + 256)[0]
    # type names: index 0 is type 1, index 3 is type 4; equal lengths ("attr"/"anim"), swap the bytes in place
    r = string_pool_entry(buf, pkg + type_strings)
    (a0, a1), (b0, b1) = r[TYPE_A - 1], r[TYPE_B - 1]
    if a1 - a0 != b1 - b0:
        raise SystemExit('resources: type names %r and %r differ in length' % (bytes(buf[a0:a1]), bytes(buf[b0:b1])))
    buf[a0:a1], buf[b0:b1] = bytes(buf[b0:b1]), bytes(buf[a0:a1])
    off = pkg + hsize
    end = pkg + psize
    while off < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype in (0x0202, 0x0201):  # typeSpec, type: u8 id first
            t = buf[off + 8]
            if t == TYPE_A:
                buf[off + 8] = TYPE_B
            elif t == TYPE_B:
                buf[off + 8] = TYPE_A
        if ctype == 0x0201:
            fix_type_chunk(buf, off, chsize)
        off += csize


def fix_type_chunk(buf, off, hsize):
    flags = buf[off + 9]
    count, entries_start = struct.unpack_from('<II', buf, off + 12)
    if flags & 0x01:
        raise SystemExit('resources: sparse type chunks are not handled')
    for i in range(count):
        eo = struct.unpack_from('<I', buf, off + hsize + 4 * i)[0]
        if eo == 0xffffffff:
            continue
        e = off + entries_start + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # complex: ResTable_map_entry (parent, count) + ResTable_map[count]
            swap_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                swap_u32(buf, m)  # name: an attr id
                swap_res_value(buf, m + 4)
                m += 12
        else:
            swap_res_value(buf, e + esize)


def fix_xml(data):
    buf = bytearray(data)
    ctype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    if ctype != 0x0003:
        return data
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:  # resource map: attr ids of the attribute names
            for o in range(off + chsize, off + csize, 4):
                swap_u32(buf, o)
        elif ctype == 0x0102:  # start element
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                swap_res_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:  # CDATA
            swap_res_value(buf, off + chsize + 4)
        off += csize
    return bytes(buf)


def fix_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = fix_xml(data)
            zout.writestr(info, data, compress_type=info.compress_type)
    os.replace(tmp, path)


HEX_ID = re.compile(r'0x7f0[14][0-9a-fA-F]{4}')


def fix_r_java(gen):
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        src = open(path, encoding='utf-8').read()
        out = HEX_ID.sub(lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), src)
        if out != src:
            open(path, 'w', encoding='utf-8').write(out)


def swap_public_xml(path):
    """Gives attr and anim each other's type id in a copy of public.xml."""
    src = open(path, encoding='utf-8').read()

    def repl(m):
        tag = m.group(0)
        if re.search(r'type="(attr|anim)"', tag):
            tag = re.sub(r'id="(0x[0-9a-fA-F]+)"', lambda n: 'id="0x%08x"' % swap_id(int(n.group(1), 16)), tag)
        return tag
    open(path, 'w', encoding='utf-8').write(re.sub(r'<public\b[^>]*>', repl, src))


# Library resources are compiled from copies under target/aapt/lib, made fit for aapt v1:
# - <id name=".."/> (aapt2 syntax) becomes <item type="id" name=".."/>; @macro/x references are replaced by the
#   macro's value; <macro>, <overlayable>, <staging-public-group> (aapt2 only) are dropped;
# - an attr that an earlier res dir (the app's, or an earlier library's) already defines is not defined again
#   (support-library 28 and AndroidX define the same attrs; aapt v1 rejects a second definition in an overlay):
#   the later definition is dropped, or reduced to a plain reference inside a declare-styleable;
# - android:lStar (API 31, androidx.core 1.7+) is unknown to the API 29 framework-res.apk that aapt links
#   against: it is left out of the copies' colour state lists and styles (they keep colour and alpha; the lStar
#   tone adjustment is what is lost); in a declare-styleable it becomes a local attr "android_lStar", so that
#   R.styleable.<name>_android_lStar, which the libraries' classes read, is still there (and never set).
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
for _prefix, _uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                      ('tools', 'http://schemas.android.com/tools'),
                      ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(_prefix, _uri)
DROPPED_TAGS = ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final')
FRAMEWORK_API = 29
VERSION_QUALIFIER = re.compile(r'-v(\d+)(?:-|$)')
FORWARD_ID = re.compile(r'"@id/')
MACRO_REF = re.compile(r'@macro/(\w+)')
LSTAR_ATTR = re.compile(r'\s+android:lStar\s*=\s*"[^"]*"')


def attr_defs(values_xml):
    """Names of the attrs a values file defines (with a format or enum/flag values)."""
    names = set()
    try:
        root = ET.parse(values_xml).getroot()
    except ET.ParseError:
        return names
    for el in root.iter('attr'):
        if el.get('format') or len(el):
            names.add(el.get('name'))
    return names


def fit_values(path, defined):
    """Rewrites one library values file for aapt v1; returns the attrs it defines."""
    tree = ET.parse(path)
    root = tree.getroot()
    own = set()
    changed = False
    for el in list(root):
        if el.tag in DROPPED_TAGS:
            root.remove(el)
            changed = True
        elif el.tag == 'id' or (el.tag == 'dimen' and (el.text or '').strip().endswith('%')):
            el.set('type', el.tag)  # <id name/>, and fractions in <dimen>: aapt v1 takes both only as <item>
            el.tag = 'item'
            changed = True
        elif el.tag == 'attr':
            name = el.get('name')
            if name in defined:
                root.remove(el)
                changed = True
            else:
                own.add(name)
        elif el.tag == 'declare-styleable':
            for a in list(el):
                name = a.get('name')
                if a.tag != 'attr':
                    continue
                if name == 'android:lStar':
                    # same R field name (<styleable>_android_lStar) that the library's classes read
                    a.set('name', 'android_lStar')
                    if 'android_lStar' in defined or 'android_lStar' in own:
                        a.attrib.pop('format', None)
                    else:
                        a.set('format', 'float')
                        own.add('android_lStar')
                    changed = True
                elif (name in defined or name.startswith('android:')) and (a.get('format') or len(a)):
                    a.attrib.pop('format', None)
                    for c in list(a):
                        a.remove(c)
                    changed = True
                elif a.get('format') or len(a):
                    own.add(name)
        elif el.tag == 'style':
            for it in list(el):
                if it.get('name') == 'android:lStar':
                    el.remove(it)
                    changed = True
    if changed:
        tree.write(path, encoding='utf-8', xml_declaration=True)
    return own


def fit_library(src, dst, defined):
    """Copies one library's res dir to dst, fitted for aapt v1; returns the attrs it defines."""
    shutil.copytree(src, dst)
    own = set()
    # aapt2 macros: every @macro/name is replaced by the macro's value (macros may name other macros)
    macros = {}
    for path in glob.glob(os.path.join(dst, 'values*', '*.xml')):
        if '<macro' in open(path, encoding='utf-8').read():
            for el in ET.parse(path).getroot().iter('macro'):
                macros[el.get('name')] = (el.text or '').strip()
    if macros:
        def expand(m, depth=0):
            v = macros[m.group(1)]
            return MACRO_REF.sub(expand, v) if depth < 10 else v
        for path in glob.glob(os.path.join(dst, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            if '@macro/' in text:
                open(path, 'w', encoding='utf-8').write(MACRO_REF.sub(expand, text))
    for d in sorted(os.listdir(dst)):
        # configurations above the API of framework-res.apk (e.g. -v31 colours naming @android:color/system_*)
        # cannot link against it: left out
        if VERSION_QUALIFIER.search(d) and int(VERSION_QUALIFIER.search(d).group(1)) > FRAMEWORK_API:
            shutil.rmtree(os.path.join(dst, d))
            continue
        for f in sorted(os.listdir(os.path.join(dst, d))):
            path = os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                continue
            if d == 'values' or d.startswith('values-'):
                own |= fit_values(path, defined)
            else:
                text = open(path, encoding='utf-8').read()
                # aapt v1 wants an id declared (@+id) where it is first named; aapt2 takes forward references
                fitted = LSTAR_ATTR.sub('', FORWARD_ID.sub('"@+id/', text))
                if fitted != text:
                    open(path, 'w', encoding='utf-8').write(fitted)
    return own


R_FIELD = re.compile(r'^\s*public static final (int|int\[\]) (\w+)\s*=\s*([^;]*);', re.M)
R_CLASS = re.compile(r'^\s*public static final class (\w+) \{', re.M)


def read_r(path):
    """{(type, name): value text} of an aapt R.java."""
    src = open(path, encoding='utf-8').read()
    fields = {}
    starts = [(m.start(), m.group(1)) for m in R_CLASS.finditer(src)] + [(len(src), None)]
    for (a, t), (b, _) in zip(starts, starts[1:]):
        for m in R_FIELD.finditer(src, a, b):
            fields[(t, m.group(2))] = ' '.join(m.group(3).split())
    return fields


def write_library_r(gen):
    """One R class per AAR package that has resources, with the names of its R.txt and the app's values.

    aapt would write the whole table into every package's R (some 4 MB of source each); each library's classes
    only read the names of their own R.txt, which is what Gradle gives them too."""
    app = read_r(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))
    by_package = {}
    for d in sorted(glob.glob(os.path.join(TARGET, 'aar', '*'))):
        man, rtxt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
        if not (os.path.isfile(man) and os.path.isfile(rtxt)):
            continue
        pkg = manifest_package(man)
        if not pkg or pkg == APP_PACKAGE or pkg in EXTRA_PACKAGES:
            continue
        names = by_package.setdefault(pkg, {})
        for line in open(rtxt, encoding='utf-8'):
            p = line.split()
            if len(p) >= 3:
                names.setdefault(p[1], set()).add(p[2])
    for pkg, names in sorted(by_package.items()):
        if not names:
            continue
        out = ['/* Written by tools/resources.py from the R.txt of the library; values from the app\'s table. */',
               'package %s;' % pkg, '', 'public final class R {']
        for t in sorted(names):
            body = []
            for n in sorted(names[t]):
                v = app.get((t, n))
                if v is None:
                    continue  # not in the table (a resource of a library this build does not have)
                body.append('        public static final %s %s = %s;' % ('int[]' if v.startswith('{') else 'int', n, v))
            if body:
                out += ['    public static final class %s {' % t] + body + ['    }']
        out.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('\n'.join(out) + '\n')


def manifest_package(path):
    m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', open(path, encoding='utf-8').read(), re.S)
    return m.group(1) if m else None


def library_dirs():
    """(package, res dir) of each unpacked AAR that has resources."""
    libs = []
    for d in sorted(glob.glob(os.path.join(TARGET, 'aar', '*'))):
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isfile(man):
            continue
        res = os.path.join(d, 'res')
        has_res = os.path.isdir(res) and any(files for _, _, files in os.walk(res))
        libs.append((manifest_package(man), res if has_res else None))
    # AndroidX before the support library 28 copies of the same resources: the first definition of an attr wins
    libs.sort(key=lambda lib: (lib[0] or '').startswith('android.support'))
    return libs


def inputs_signature():
    """Digest of the names, sizes and times of every input file: aapt is not run again while it is unchanged."""
    h = hashlib.sha1()
    roots = [RES, MANIFEST, os.path.abspath(__file__)] + ([ASSETS] if os.path.isdir(ASSETS) else []) + sorted(glob.glob(os.path.join(TARGET, 'aar', '*')))
    for root in roots:
        paths = [root] if os.path.isfile(root) else sorted(
            os.path.join(d, f) for d, _, files in os.walk(root) for f in files)
        for path in paths:
            st = os.stat(path)
            h.update(('%s %d %d\n' % (path, st.st_size, st.st_mtime_ns)).encode('utf-8'))
    return h.hexdigest()


def write_config():
    os.makedirs(os.path.dirname(CONFIG), exist_ok=True)
    with open(CONFIG, 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\n' % APK)
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_merged_assets=%s\n' % ASSETS)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    if not os.path.isfile(MANIFEST):
        sys.exit('resources: %s is missing' % MANIFEST)
    stamp = os.path.join(TARGET, 'aapt.stamp')
    signature = inputs_signature()
    if (os.path.isfile(stamp) and open(stamp).read() == signature and os.path.isfile(APK)
            and os.path.isfile(os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java'))):
        write_config()
        print('resources: up to date (%s)' % APK)
        return
    if os.path.isfile(stamp):
        os.remove(stamp)
    if os.path.isdir(WORK):
        shutil.rmtree(WORK)
    os.makedirs(WORK)
    app_res = os.path.join(WORK, 'res')
    shutil.copytree(RES, app_res)
    public = os.path.join(app_res, 'values', 'public.xml')
    if os.path.isfile(public):
        swap_public_xml(public)

    libs = library_dirs()

    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', app_res]
    defined = set()
    for d in glob.glob(os.path.join(app_res, 'values*', '*.xml')):
        defined |= attr_defs(d)
    for i, (_, res) in enumerate(libs):
        if res:
            dst = os.path.join(WORK, 'lib', '%03d-%s' % (i, os.path.basename(os.path.dirname(res))), 'res')
            defined |= fit_library(res, dst, defined)
            cmd += ['-S', dst]
    cmd += ['--custom-package', APP_PACKAGE, '--extra-packages', ':'.join(EXTRA_PACKAGES),
            '-J', GEN, '-F', APK]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    proc = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, universal_newlines=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout)
        sys.exit('resources: aapt failed (exit %d)' % proc.returncode)

    fix_apk(APK)
    fix_r_java(GEN)
    write_library_r(GEN)

    write_config()
    with open(stamp, 'w') as f:
        f.write(signature)
    print('resources: %s, R classes in %s (%d library res dirs)' % (APK, GEN, sum(1 for _, r in libs if r)))


if __name__ == '__main__':
    main()
