# TEMPORARY until the aapt pipeline lands: merges the first commit's R files into one R per package.
import re,os,glob,collections
ALIAS={'ViewIds':'id','Ids':'id','IdResources':'id','id_2':'id'}
out='target/generated-sources/aapt'
groups=collections.defaultdict(list)
for f in glob.glob('src/main/java/**/R.java',recursive=True)+glob.glob('src/main/java/**/R.*.java',recursive=True):
    pkg=re.search(r'package\s+([\w.]+)',open(f).read()).group(1); groups[pkg].append(f)
for pkg,files in groups.items():
    types=collections.defaultdict(dict)
    for f in files:
        cur=None; depth=0
        for line in open(f):
            m=re.search(r'static final class (\w+)',line)
            if m: cur=ALIAS.get(m.group(1),m.group(1)); continue
            m=re.search(r'public static (final )?(int\[\]|int) (\w+)\s*=\s*(.*);',line)
            if m and cur: types[cur][m.group(3)]=(m.group(2),m.group(4))
    d=os.path.join(out,*pkg.split('.')); os.makedirs(d,exist_ok=True)
    with open(d+'/R.java','w') as o:
        o.write('package %s;\npublic final class R {\n'%pkg)
        for t,fs in types.items():
            o.write('  public static final class %s {\n'%t)
            for n,(ty,v) in fs.items(): o.write('    public static %s %s = %s;\n'%(('final int' if ty=='int' else 'final int[]'),n,v))
            o.write('  }\n')
        o.write('}\n')
print('tmp R written for',list(groups))
