#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources).

1. Unpacks each AAR that Maven copied to target/aars/{main,test}: its classes.jar (and libs/*.jar) go to
   target/classes (test-only AARs to target/test-classes), so kotlinc, javac and surefire see them.
2. Compiles every AAR's res/ and src/main/res with Debian's aapt2 and links them against framework-res.apk
   (plus a small apk with the framework symbols newer than API 29), writing R for the app and every library
   package to target/generated-sources/r (compiled into target/classes) and the resource apk to
   target/android/resources.ap_.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
work = os.path.join(target, 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
os.makedirs(work, exist_ok=True)


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('failed: %s\n%s%s' % (' '.join(cmd[:6]), r.stdout, r.stderr))
    return r.stdout


def unpack(aar, classes_dir):
    """Unzips an AAR once and copies its classes into classes_dir; returns the unpacked folder."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, 'aar', name)
    if not os.path.exists(out + '.done'):
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        open(out + '.done', 'w').close()
    stamp = os.path.join(classes_dir, '.aar-' + name)
    if not os.path.exists(stamp):
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if not e.endswith('/') and e != 'META-INF/MANIFEST.MF':
                            z.extract(e, classes_dir)
        open(stamp, 'w').close()
    return out


def artifact(path):
    return re.sub(r'-\d[\w.\-]*$', '', os.path.basename(path)[:-4])


classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
os.makedirs(classes, exist_ok=True)
os.makedirs(test_classes, exist_ok=True)
main_aars = sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar')))
libs = [unpack(a, classes) for a in main_aars]
main_names = {artifact(a) for a in main_aars}
for a in sorted(glob.glob(os.path.join(target, 'aars', 'test', '*.aar'))):
    if artifact(a) not in main_names:
        unpack(a, test_classes)


def expand_macros(res):
    """aapt2 10 does not know <macro>: replace @macro/x by its value and drop the definitions."""
    macro_re = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
    macros, files = {}, []
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        found = macro_re.findall(text)
        if found:
            macros.update(found)
            open(f, 'w', encoding='utf-8').write(macro_re.sub('', text))
    for _ in range(5):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    if macros:
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            if '@macro/' in text:
                open(f, 'w', encoding='utf-8').write(re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text))


def android_stub():
    """An apk of package android holding the public framework symbols that framework-res.apk (API 29) lacks."""
    apk = os.path.join(work, 'android-stub.apk')
    if os.path.exists(apk):
        return apk
    known = set(re.findall(r'resource 0x01\w+ (\w+/\w+)', run('aapt2', 'dump', 'resources', FRAMEWORK)))
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    values = {'attr': '<attr name="%s"/>', 'color': '<color name="%s">#ff000000</color>',
              'dimen': '<dimen name="%s">0dp</dimen>', 'string': '<string name="%s"></string>',
              'integer': '<integer name="%s">0</integer>', 'bool': '<bool name="%s">false</bool>',
              'style': '<style name="%s" parent=""/>', 'id': '<item type="id" name="%s"/>',
              'drawable': '<drawable name="%s">#00000000</drawable>'}
    out = run('javap', '-constants', '-cp', jar, *['android.R$' + t for t in values])
    lines, cur = [], None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            cur = m.group(1)
        m = re.search(r'public static final int (\w+) = (\d+);', line)
        if m and cur:
            name = m.group(1).replace('_', '.') if cur == 'style' else m.group(1)
            if cur + '/' + name not in known:
                lines.append(values[cur] % name)
                lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (cur, name, int(m.group(2))))
    src = os.path.join(work, 'stub-res', 'values')
    os.makedirs(src, exist_ok=True)
    open(os.path.join(src, 'public.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    manifest = os.path.join(work, 'stub-manifest.xml')
    open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run('aapt2', 'compile', '--dir', os.path.dirname(src), '-o', os.path.join(work, 'stub.zip'))
    run('aapt2', 'link', '--manifest', manifest, '-o', apk, os.path.join(work, 'stub.zip'))
    return apk


stub = android_stub()
compiled, packages = [], []
for lib in libs:
    res = os.path.join(lib, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    packages.append(re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1))
    out = lib + '-res.zip'
    if not os.path.exists(out):
        expand_macros(res)
        run('aapt2', 'compile', '--dir', res, '-o', out)
    compiled.append(out)

# The app's own resources: relinked only when they or the manifest change.
app_res = os.path.join(base, 'src', 'main', 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
digest = hashlib.sha1()
for f in sorted(glob.glob(os.path.join(app_res, '**', '*'), recursive=True)) + [manifest]:
    if os.path.isfile(f):
        digest.update(f.encode() + open(f, 'rb').read())
stamp = os.path.join(work, 'app-res.sha1')
r_dir = os.path.join(target, 'generated-sources', 'r')
if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() and os.path.isdir(r_dir):
    sys.exit(0)
app_zip = os.path.join(work, 'app-res.zip')
if os.path.exists(app_zip):
    os.remove(app_zip)
run('aapt2', 'compile', '--dir', app_res, '-o', app_zip)
shutil.rmtree(r_dir, ignore_errors=True)
cmd = ['aapt2', 'link', '-I', FRAMEWORK, '-I', stub, '--manifest', manifest, '--auto-add-overlay',
       '--no-version-vectors', '--min-sdk-version', '24', '--extra-packages', ':'.join(sorted(set(packages))),
       '--java', r_dir, '-o', os.path.join(work, 'resources.ap_')]
for z in compiled + [app_zip]:
    cmd += ['-R', z]
run(*cmd)
# R is compiled here, once per resource change, straight into target/classes: kotlinc and javac then read
# it as classes instead of parsing ~100 MB of source on every build.
sources = glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True)
run('javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-implicit:none', '-d', classes, *sources)
open(stamp, 'w').write(digest.hexdigest())
