#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied to target/aar-files, links the
app's and the libraries' resources with Debian's aapt v1 into target/resources.ap_, and writes R for
com.valbenex.provider and every library package, and BuildConfig.

usage: prepare.py TARGET_DIR SERVER_URL BUILD_TYPE
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.valbenex.provider"

target, server_url, build_type = sys.argv[1:4]
base = os.path.dirname(target)
aar_files = os.path.join(target, "aar-files")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(classes, exist_ok=True)


def unpack(aar):
    """Unzips one AAR and its jars into target/classes; gives (package, res dir or None, R.txt or None)."""
    out = os.path.join(aars, os.path.basename(aar)[:-4])
    done = os.path.join(out, ".done")
    if not os.path.exists(done):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if not name.startswith("META-INF/") or name.endswith(".kotlin_module"):
                            z.extract(name, classes)
        if os.path.isdir(os.path.join(out, "res")):
            rewrite_res(os.path.join(out, "res"))
        open(done, "w").close()
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, "res")
    rtxt = os.path.join(out, "R.txt")
    return package, res if os.path.isdir(res) and os.listdir(res) else None, rtxt if os.path.exists(rtxt) else None


def rewrite_res(res):
    """Rewrites a library's resources into the forms aapt v1 (API 29) reads."""
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for path in files:
        text = original = open(path, encoding="utf-8").read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        text = text.replace('name="android:lStar"', 'name="android_lStar"')
        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
        if text != original:
            open(path, "w", encoding="utf-8").write(text)


def ids_file(res_dirs):
    """Declares every @+id up front, as aapt v1 reads @id/x before @+id/x as an error."""
    ids = set()
    for res in res_dirs:
        for d, _, fs in os.walk(res):
            for f in fs:
                if f.endswith(".xml") and not os.path.basename(d).startswith("values"):
                    ids.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)",
                                          open(os.path.join(d, f), encoding="utf-8").read()))
    folder = os.path.join(target, "ids", "values")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for name in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    return os.path.dirname(folder)


def stage_app_res(app_res):
    """aapt v1 knows no navigation resource type: stages a copy of the app's res with navigation/
    as xml/ (and @navigation/ references as @xml/); gives the staged dir and the graphs' names."""
    staged = os.path.join(target, "app-res")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(app_res, staged)
    graphs = []
    navigation = os.path.join(staged, "navigation")
    if os.path.isdir(navigation):
        os.makedirs(os.path.join(staged, "xml"), exist_ok=True)
        for name in os.listdir(navigation):
            shutil.move(os.path.join(navigation, name), os.path.join(staged, "xml", name))
            graphs.append(name[:-len(".xml")])
        os.rmdir(navigation)
    for d, _, fs in os.walk(staged):
        for name in fs:
            if name.endswith(".xml"):
                path = os.path.join(d, name)
                text = open(path, encoding="utf-8").read()
                if "@navigation/" in text:
                    open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    return staged, graphs


def add_navigation_class(graphs, merged):
    """Gives the app's R a navigation class holding the staged graphs' (xml) ids."""
    if not graphs:
        return
    path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    text = open(path, encoding="utf-8").read()
    lines = "".join("    public static final int %s=%s;\n" % (name, merged[("xml", name)][1]) for name in sorted(graphs))
    index = text.rindex("}")
    open(path, "w", encoding="utf-8").write(
        text[:index] + "  public static final class navigation {\n" + lines + "  }\n" + text[index:])


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, entries, merged):
    """Writes R for a library package with its own symbols and the merged (final) ids."""
    types = {}
    for (kind, name) in entries:
        if (kind, name) in merged:
            types.setdefault(kind, []).append((name,) + merged[(kind, name)])
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(types):
            f.write("  public static final class %s {\n" % kind)
            for name, jtype, value in sorted(types[kind]):
                f.write("    public static final %s %s = %s;\n" % (jtype, name, value))
            f.write("  }\n")
        f.write("}\n")


def build_config():
    folder = os.path.join(gen, *APP_PACKAGE.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "BuildConfig.java"), "w") as f:
        f.write('package %s;\n\npublic final class BuildConfig {\n'
                '  public static final String APPLICATION_ID = "%s";\n'
                '  public static final String BUILD_TYPE = "%s";\n'
                '  public static final String BASE_URL = "%s";\n'
                '  public static final String NODE_BASE_URL = "%s";\n}\n'
                % (APP_PACKAGE, APP_PACKAGE, build_type, server_url, server_url))


def main():
    libraries = [unpack(os.path.join(aar_files, a)) for a in sorted(os.listdir(aar_files)) if a.endswith(".aar")]
    app_res, graphs = stage_app_res(os.path.join(base, "src", "main", "res"))
    lib_res = [res for _, res, _ in libraries if res]
    ids = ids_file([app_res] + lib_res)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(target, "symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
               "-S", app_res]
    for res in lib_res:
        command += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-S", ids, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
                "--output-text-symbols", symbols_dir]
    subprocess.run(command, check=True)
    merged = read_symbols(os.path.join(symbols_dir, "R.txt"))
    add_navigation_class(graphs, merged)
    packages = {}
    for package, _, rtxt in libraries:
        if rtxt and package != APP_PACKAGE:
            packages.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package, entries in packages.items():
        write_r(package, entries, merged)
    build_config()


main()
