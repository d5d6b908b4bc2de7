// Stand-in for Forge: registers a capability and fills the @CapabilityInject fields of the mod that name it.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		String inject = CapabilityInject.class.getName();
		try {
			// Only the mod with id tvl is scanned; Forge fills the annotated fields of every
			// loaded mod.
			for (ModList.ModFileInfo info : new ModList.ModFileInfo[] { ModList.get().getModFileById("tvl") }) {
				for (ModFileScanData.AnnotationData data : info.getFile().getScanResult().getAnnotations()) {
					if (!data.getAnnotationType().getClassName().equals(inject)
							|| !((org.objectweb.asm.Type) data.getAnnotationData().get("value")).getClassName().equals(type.getName()))
						continue;
					Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
					field.setAccessible(true);
					field.set(null, capability);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
