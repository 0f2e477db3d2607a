// Stand-in for Forge's mod loading: does Forge's part in starting the mod on the client, and no more; not Forge's code.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Launcher {
	private static Object mod;

	/** Starts the mod in the classes folder given, target/classes by default, and prints what each registry holds. */
	public static void main(String[] args) throws Exception {
		load(args.length > 0 ? args[0] : "target/classes");
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			for (ResourceLocation name : registry.getKeys())
				System.out.println(registry.name + " " + name);
	}

	/** Starts the mod once in this process and returns its @Mod instance. */
	public static synchronized Object load(String classes) throws Exception {
		if (mod != null)
			return mod;
		ModFileScanData scan = scan(Paths.get(classes));
		ModList.get().getAllScanData().add(scan);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class))) {
				// Forge builds an instance of every @Mod class; here each one found replaces the
				// one before, so the last is returned.
				Class<?> modClass = Class.forName(data.getClassType().getClassName());
				FMLJavaModLoadingContext.get().namespace = modClass.getAnnotation(Mod.class).value();
				mod = modClass.getConstructor().newInstance();
			}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			bus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(scan, (Unsafe) theUnsafe.get(null));
		}
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new FMLCommonSetupEvent());
		bus.post(new ModelRegistryEvent());
		DeferredWorkQueue.work.forEach(Runnable::run);
		return mod;
	}

	/** The annotations on the mod's classes and their fields; the stand-in's own packages are not the mod's. */
	private static ModFileScanData scan(Path root) throws Exception {
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(file -> root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), "."))
					.filter(name -> name.endsWith(".class") && !name.startsWith("net.") && !name.startsWith("com."))
					.map(name -> name.substring(0, name.length() - 6)).collect(Collectors.toList());
		}
		ModFileScanData scan = new ModFileScanData();
		for (String name : names) {
			// Loads each class, without initializing it, to read annotations; Forge reads the
			// class files with ASM and loads nothing.
			Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
			for (Annotation annotation : type.getDeclaredAnnotations())
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()),
						ElementType.TYPE, Type.getType(type), type.getName()));
			for (Field field : type.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()),
							ElementType.FIELD, Type.getType(type), field.getName()));
		}
		return scan;
	}

	/** Sets each @ObjectHolder static field to the registered entry of its name and type. */
	private static void fillObjectHolders(ModFileScanData scan, Unsafe unsafe) throws Exception {
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				// A name without a colon falls to the minecraft namespace here; Forge would take
				// the namespace from the class's @ObjectHolder.
				ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
				for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
					Object value = registry.getValue(name);
					if (field.getType().isInstance(value))
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
	}
}
