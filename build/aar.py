#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path and makes R with aapt.

target/aar/*.aar (main) -> classes.jar and libs/*.jar unpacked into target/classes, res/ copied to target/aar-res/
target/aar-test/*.aar   -> classes unpacked into target/test-classes
aapt (Debian, API 29 framework) -> R.java for the app and every library package into target/generated-sources/r,
binary resources into target/resources.ap_, and Robolectric's test_config.properties that points at them.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                tmp = os.path.join(target, 'tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if entry.endswith('.class') or not (entry.endswith('/') or entry.startswith('META-INF/')):
                            if not entry.endswith('/'):
                                j.extract(entry, out)
                os.remove(tmp)


def patch(res):
    """aapt 1 rejects a few forms that newer tools accept; rewrite them in the unpacked copy."""
    for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', new)
        if os.sep + 'layout' in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if 'shimmerlayout' in path:
            new = new.replace('<attr format="boolean|reference" name="shimmer_auto_start"/>', '<attr name="shimmer_auto_start"/>')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    res_dirs, packages = [], []
    aar_classes = os.path.join(target, 'aar-classes')
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        unpack_classes(aar, aar_classes)
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if entries:
                out = os.path.join(res_root, name)
                for e in entries:
                    z.extract(e, out)
                patch(os.path.join(out, 'res'))
                res_dirs.append(os.path.join(out, 'res'))
                packages.append(package)
    main_names = {os.path.basename(a) for a in glob.glob(os.path.join(target, 'aar', '*.aar'))}
    for aar in sorted(glob.glob(os.path.join(target, 'aar-test', '*.aar'))):
        if os.path.basename(aar) not in main_names:
            unpack_classes(aar, test_classes)

    shutil.copytree(aar_classes, classes, dirs_exist_ok=True)

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', framework, '-J', gen, '-F', apk,
            '--extra-packages', ':'.join(sorted(set(p for p in packages)))]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.torteren.digital.business.card.dbc.dvc\n')


if __name__ == '__main__':
    sys.exit(main())
