// Stand-in for Forge's DeferredWorkQueue: work queued during setup runs after the setup events.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	/**
	 * Returns nothing here, whereas Forge's runLater returns a CompletableFuture.
	 */
	@Deprecated
	public static synchronized void runLater(Runnable work) {
		QUEUE.add(work);
	}

	/** Called by the loader once setup is done. */
	public static void runAll() {
		List<Runnable> work;
		synchronized (DeferredWorkQueue.class) {
			work = new ArrayList<>(QUEUE);
			QUEUE.clear();
		}
		work.forEach(Runnable::run);
	}
}
