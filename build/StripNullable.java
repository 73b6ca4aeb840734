// Copies the framework classes of android-all that carry android.annotation.Nullable (with their nested classes), without
// that annotation, so that kotlinc 1.3 reads them as platform types, as it did the SDK's android.jar:
// StripNullable.java <android-all.jar> <out dir>
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Runs as a single main: one open jar, two passes over its entries, and an ASM visitor chain that
 * filters annotations on the way to a ClassWriter.
 */
public class StripNullable {
    /**
     * JVM type descriptor of the annotation, matched against the raw class bytes in the first pass
     * and against annotation descriptors in the visitors.
     */
    static final String NULLABLE = "Landroid/annotation/Nullable;";

    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            Set<String> outers = new HashSet<>();
            // The first pass must finish before any rewriting, because a nested class entry can
            // come before its outer class in the jar and would otherwise be skipped.
            for (int pass = 0; pass < 2; pass++)
            for (Enumeration<? extends ZipEntry> e = jar.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                if (!entry.getName().startsWith("android/") || !entry.getName().endsWith(".class")) continue;
                // Cuts the name at the first '$' or '.', so "android/app/Activity$1.class" and
                // "android/app/Activity.class" both give "android/app/Activity".
                String outer = entry.getName().replaceAll("[$.].*", "");
                byte[] bytes;
                try (InputStream in = jar.getInputStream(entry)) { bytes = in.readAllBytes(); }
                if (pass == 0) {
                    // ISO-8859-1 maps each byte to one char, so the ASCII descriptor is found byte
                    // for byte in the constant pool.
                    if (new String(bytes, "ISO-8859-1").contains(NULLABLE)) outers.add(outer);
                    continue;
                }
                // Every class sharing an outer name with a match is written, including nested
                // classes that have no annotation themselves.
                if (!outers.contains(outer)) continue;
                // Flag 0 recomputes neither frames nor maximums; dropping annotations leaves the
                // code, and so the values read, unchanged.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                        return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, ex)) {
                            @Override
                            public AnnotationVisitor visitAnnotation(String d, boolean visible) {
                                // Returning null keeps the annotation from reaching the writer;
                                // other annotations and class-level ones are passed through.
                                return NULLABLE.equals(d) ? null : super.visitAnnotation(d, visible);
                            }

                            @Override
                            public AnnotationVisitor visitParameterAnnotation(int p, String d, boolean visible) {
                                return NULLABLE.equals(d) ? null : super.visitParameterAnnotation(p, d, visible);
                            }
                        };
                    }

                    @Override
                    public FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
                        return new FieldVisitor(Opcodes.ASM9, super.visitField(access, name, desc, sig, value)) {
                            @Override
                            public AnnotationVisitor visitAnnotation(String d, boolean visible) {
                                return NULLABLE.equals(d) ? null : super.visitAnnotation(d, visible);
                            }
                        };
                    }
                }, 0);
                // The output mirrors the entry path under args[1]; parent directories are created
                // first, and an existing file is overwritten.
                Path out = Paths.get(args[1], entry.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
