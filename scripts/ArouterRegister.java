import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Build step after javac (the job of ARouter's auto-register plugin): ARouter finds its route tables by scanning the
 * APK's dex files, which a JVM doesn't have. This writes LogisticsCenter.loadRouterMap() anew so that it registers
 * every ARouter$$Root$$, ARouter$$Interceptors$$ and ARouter$$Providers$$ class that the ARouter compiler made.
 * Usage: java -cp asm.jar ArouterRegister.java target/classes
 */
public class ArouterRegister {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        File routes = new File(classes, "com/alibaba/android/arouter/routes");
        List<String> tables = new ArrayList<>();
        File[] files = routes.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$[^$]+\\.class")) {
                    tables.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
                }
            }
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                MethodVisitor visitor = super.visitMethod(access, name, descriptor, signature, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return visitor;
                }
                visitor.visitCode();
                visitor.visitInsn(Opcodes.ICONST_0);
                visitor.visitFieldInsn(Opcodes.PUTSTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "registerByPlugin", "Z");
                for (String table : tables) {
                    visitor.visitLdcInsn(table);
                    visitor.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "register", "(Ljava/lang/String;)V", false);
                }
                visitor.visitInsn(Opcodes.RETURN);
                visitor.visitMaxs(0, 0);
                visitor.visitEnd();
                return null;
            }
        }, 0);
        Files.delete(center.toPath()); // it may be a hard link to the unpacked library
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouter tables registered: " + tables);
    }
}
