// Android steps of the Maven build (run by gmavenplus in generate-sources):
// 1. unpacks every AAR dependency and puts its classes.jar on the classpath in place of the .aar;
// 2. runs Debian's aapt over the app's and the AARs' res/ for com.my.mail's R and the resource table;
// 3. writes an R class for each AAR package with the merged ids, and Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)

// 1. AARs
def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true
def aarRoot = new File(target, 'aars')
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
        def values = new File(dir, 'res')
        if (values.exists()) {
            values.eachFileRecurse(groovy.io.FileType.FILES) { f ->
                if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                    def text = f.text
                    def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    if (fixed != text) f.text = fixed
                }
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    libraries << dir
}

// 2. aapt
def rDir = new File(target, 'generated-sources/r')
def libRDir = new File(target, 'generated-sources/aar-r')
def symbols = new File(target, 'r-symbols')
[rDir, libRDir, symbols].each { it.deleteDir(); it.mkdirs() }
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'],
           '-S', new File(base, 'src/main/res').path]
libraries.each { dir -> if (new File(dir, 'res').exists()) cmd += ['-S', new File(dir, 'res').path] }
cmd += ['-J', rDir.path, '-F', apk.path, '--output-text-symbols', symbols.path, '--extra-packages', 'com.vk.qr']
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)

// 3. R classes of the AAR packages
def merged = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    merged["${p[1]} ${p[2]}"] = line
}
def written = [] as Set
libraries.each { dir ->
    def rTxt = new File(dir, 'R.txt')
    if (!rTxt.exists() || rTxt.length() == 0) return
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (pkg == 'com.my.mail' || !written.add(pkg)) return
    def byType = new TreeMap()
    rTxt.eachLine { line ->
        def p = line.split(' ', 4)
        def own = merged["${p[1]} ${p[2]}"]
        if (own == null) return
        def q = own.split(' ', 4)
        def value = q[0] == 'int[]' ? "new int[] ${q[3]}" : q[3]
        byType.computeIfAbsent(p[1]) { [] } << "    public static ${q[0]} ${p[2]} = ${value};"
    }
    def out = new File(libRDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package ${pkg};\npublic final class R {\n" + byType.collect { type, lines ->
        "  public static final class ${type} {\n" + lines.join('\n') + "\n  }\n"
    }.join('') + "}\n"
}
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot(libRDir.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${apk.path}\nandroid_custom_package=com.my.mail\n"
