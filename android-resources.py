#!/usr/bin/env python3
"""Called by Maven in generate-sources (exec-maven-plugin). Input: the AARs that maven-dependency-plugin
copied to TARGET/aars and the framework resource table unpacked to TARGET/aapt-framework. Output:
  * AAR classes (classes.jar, libs/*.jar) unpacked into TARGET/classes (compile + test class path)
  * one aapt v1 run over src/main/res + every AAR's res/ -> TARGET/resources.ap_ + the app's R.java/R.txt;
    a small R class per AAR package (only the symbols in that AAR's R.txt, values from the app R.txt);
    all R classes compiled with javac into TARGET/classes (kotlinc/javac then see them as classes)
  * TARGET/test-classes/com/android/tools/test_config.properties pointing Robolectric at the above
AAR res/ written for aapt2 is rewritten into what aapt v1 accepts (<id>, <macro>, N% dimens, duplicate
styleable attrs, format= on android: attrs, @id before @+id, -vNN dirs newer than the aapt framework)."""
import glob, os, re, shutil, subprocess, sys, zipfile
T, PKG, RELEASE = sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else '17'
for tool, pkg in (('aapt', 'aapt'),):
    if not shutil.which(tool):
        subprocess.run('apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq ' + pkg,
                       shell=True, check=True, stdout=subprocess.DEVNULL)
FRAMEWORK_API = 33  # android-all 13 = API 33 (see aapt.framework in pom.xml)
AAR, GEN, CLS = f'{T}/aar', f'{T}/generated-sources/r', f'{T}/classes'
# the sources the build compiles: src/main/java and stubs/java, less the files left-out.txt names
left_out = {l.strip() for l in open('left-out.txt') if l.strip() and not l.startswith('#')}
shutil.rmtree(f'{T}/java', ignore_errors=True)
for root in ('src/main/java', 'stubs/java'):
    for f in glob.glob(f'{root}/**/*.*', recursive=True):
        rel = os.path.relpath(f, root)
        if f not in left_out and os.path.isfile(f):
            os.makedirs(os.path.dirname(f'{T}/java/{rel}'), exist_ok=True); shutil.copy(f, f'{T}/java/{rel}')
for d in (AAR, GEN): shutil.rmtree(d, ignore_errors=True)
os.makedirs(CLS, exist_ok=True); os.makedirs(GEN)

def unjar(path):
    with zipfile.ZipFile(path) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'module-info.class' or n.startswith('META-INF/versions/') or n == 'META-INF/MANIFEST.MF':
                continue
            z.extract(n, CLS)

FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
ID = re.compile(r'<id\s+name="([^"]+)"\s*/>')
MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'\s*<attr\b[^>]*\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
def dedupe_styleable(m):
    seen = set()
    def keep(a):
        if a.group(1) in seen: return ''
        seen.add(a.group(1)); return a.group(0)
    return m.group(1) + ATTR.sub(keep, m.group(2)) + m.group(3)

ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?name="android:[^"]+")\s+format="[^"]*"|(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")')
def fix_res(res):
    """aapt2-only syntax -> aapt v1 syntax, in place."""
    for q in glob.glob(f'{res}/*-v*'):  # newer than the framework aapt compiles against (API 33): drop
        m = re.search(r'-v(\d+)$', q)
        if m and int(m.group(1)) > FRAMEWORK_API: shutil.rmtree(q)
    macros, files = {}, glob.glob(f'{res}/**/*.xml', recursive=True)
    for f in files:
        if '/values' not in f:
            s = open(f, encoding='utf-8').read()
            t = s.replace('"@id/', '"@+id/')  # aapt v1 needs @+id when an id is used before it is declared
            if t != s: open(f, 'w', encoding='utf-8').write(t)
            continue
        s = open(f, encoding='utf-8').read()
        for n, v in MACRO.findall(s): macros[n] = v.strip()
        t = MACRO.sub('', s)
        t = ID.sub(r'<item type="id" name="\1"/>', t)
        t = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', t)  # aapt2 allows 30% dimens
        t = STYLEABLE.sub(dedupe_styleable, t)
        t = ANDROID_ATTR_FORMAT.sub(lambda m: m.group(1) or (m.group(2) + m.group(3)), t)  # no format= on android: attrs
        if t != s: open(f, 'w', encoding='utf-8').write(t)
    if macros:
        ref = re.compile(r'@macro/([\w.]+)')
        for _ in range(5):  # macros may point at macros
            macros = {k: ref.sub(lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
        for f in files:
            s = open(f, encoding='utf-8').read()
            if '@macro/' in s:
                open(f, 'w', encoding='utf-8').write(ref.sub(lambda m: macros[m.group(1)], s))

s_args, libs = [], {}
aars = sorted(glob.glob(f'{T}/aars/*.aar'))
for f in aars:
    d = f'{AAR}/{os.path.basename(f)[:-4]}'
    with zipfile.ZipFile(f) as z:
        z.extractall(d, [n for n in z.namelist() if n.startswith(('res/', 'libs/')) or n in ('classes.jar', 'AndroidManifest.xml', 'R.txt')])
    for j in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
        if os.path.isfile(j): unjar(j)
    if os.path.isdir(f'{d}/res'):
        fix_res(f'{d}/res'); s_args += ['-S', f'{d}/res']
    if os.path.exists(f'{d}/R.txt') and os.path.getsize(f'{d}/R.txt'):
        m = re.search(r'\spackage="([^"]+)"', open(f'{d}/AndroidManifest.xml', encoding='utf-8').read())
        if m and m.group(1) != PKG: libs.setdefault(m.group(1), []).append(f'{d}/R.txt')

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', 'src/main/AndroidManifest.xml', '-I', f'{T}/aapt-framework', '-S', 'src/main/res'] + s_args
if os.path.isdir('src/main/assets'): cmd += ['-A', 'src/main/assets']
cmd += ['-J', GEN, '--output-text-symbols', GEN, '-F', f'{T}/resources.ap_']
r = subprocess.run(cmd)
if r.returncode: sys.exit('aapt failed: ' + ' '.join(cmd[:12]) + ' ...')

# Library R classes (like AGP): every symbol a library's R.txt names, with the value the app's R.txt gives it.
app = {}
for line in open(f'{GEN}/R.txt'):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    app[(typ, name)] = (jt, val)
missing = 0
for pkg, rtxts in sorted(libs.items()):
    syms = {}
    for rt in rtxts:
        for line in open(rt):
            jt, typ, name, val = line.rstrip('\n').split(' ', 3)
            syms.setdefault(typ, {})[name] = app.get((typ, name), (jt, '{ }' if jt == 'int[]' else '0'))
            missing += (typ, name) not in app
    out = [f'package {pkg};\n\npublic final class R {{']
    for typ in sorted(syms):
        out.append(f'  public static final class {typ} {{')
        out += [f'    public static {jt} {n} = {v};' for n, (jt, v) in sorted(syms[typ].items())]
        out.append('  }')
    out.append('}\n')
    os.makedirs(f'{GEN}/{pkg.replace(".", "/")}', exist_ok=True)
    open(f'{GEN}/{pkg.replace(".", "/")}/R.java', 'w').write('\n'.join(out))

srcs = glob.glob(f'{GEN}/**/*.java', recursive=True)
open(f'{T}/r-sources.txt', 'w').write('\n'.join(srcs))
subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', RELEASE, '-d', CLS, f'@{T}/r-sources.txt'], check=True)
os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w').write(
    f'android_resource_apk={T}/resources.ap_\n'
    f'android_merged_manifest={os.getcwd()}/src/main/AndroidManifest.xml\n'
    f'android_custom_package={PKG}\n')
print(f'android-resources: {len(aars)} AARs, {len(libs)} library R classes, {missing} library symbols not in the app R.txt (set to 0)')
