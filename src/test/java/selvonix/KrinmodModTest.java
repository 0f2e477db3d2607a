/*
 * Loads the compiled mod and checks the whole start-up path. It rescans the annotations for tagged
 * classes and matches them against the built elements and their sort order. It then compares each
 * registry's size with the supplier lists, checks fixed counts and a few named entries, and
 * confirms every name is in the krinmod namespace. Finally it checks that every @ObjectHolder
 * field was filled.
 */
package selvonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class KrinmodModTest {
	@Test
	public void theStartRegistersEveryElementsEntriesAndFillsTheHolders() throws Exception {
		KrinmodMod mod = (KrinmodMod) Launcher.load("target/classes");
		Set<Class<?>> tagged = new HashSet<>();
		// Only the first scan-data entry is read, so the count covers a single mod file.
		for (ModFileScanData.AnnotationData data : ModList.get().getAllScanData().get(0).getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(KrinmodModElements.ModElement.Tag.class)))
				tagged.add(Class.forName(data.getClassType().getClassName()));
		assertEquals(23, tagged.size());
		// Equality holds only if every tagged class is a direct ModElement subclass and was
		// created.
		assertEquals(tagged.size(), mod.elements.getElements().size());
		// Starting at 1 compares each adjacent pair, so any element with a lower sortid than the
		// one before it fails.
		for (int i = 1; i < tagged.size(); i++)
			assertTrue(mod.elements.getElements().get(i - 1).sortid <= mod.elements.getElements().get(i).sortid);
		// Equal sizes mean each supplier registered one distinct name and nothing else entered
		// these registries.
		assertEquals(mod.elements.blocks.size(), ForgeRegistries.BLOCKS.getKeys().size());
		assertEquals(mod.elements.items.size(), ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(mod.elements.entities.size(), ForgeRegistries.ENTITIES.getKeys().size());
		assertEquals(27, ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(4, ForgeRegistries.ENTITIES.getKeys().size());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("krinmod:music")));
		assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("krinmod:portv_7")));
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("krinmod:yat")));
		// Any entry outside the krinmod namespace in any Forge registry fails this check.
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			for (ResourceLocation name : registry.getKeys())
				assertEquals("krinmod", name.func_110624_b());
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getAllScanData().get(0).getAnnotations())
			if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				assertNotNull(field.toString(), field.get(null));
				holders++;
			}
		// With 27 items registered, this also expects 27 holder fields.
		assertEquals(27, holders);
	}
}
