package app.flowstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's data flow (GuardedFlow over ForwardCollectCoroutine): read on demand, unwrap, rethrow. */
// in the sandbox: outside it, Dispatchers.IO's first worker fails to load android.os.Build for the whole JVM
@RunWith(RobolectricTestRunner.class)
public class StoreDataFlowTest {
    /**
     * Each call makes a separate store over the file with its own IO scope.
     */
    private static SingleProcessDataStore store(File file) {
        return new SingleProcessDataStore(() -> file, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    }

    /**
     * A new flow over the given store on each call. first() takes one value and stops collecting.
     */
    private static Object first(SingleProcessDataStore store) throws InterruptedException {
        GuardedFlow data = new GuardedFlow(new ForwardCollectCoroutine(store));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(data, (Continuation<Object>) c));
    }

    @Test
    public void unreadStoreIsReadOnDemandAndLaterDataIsNotReread() throws Exception {
        File file = new File(Files.createTempDirectory("flow").toFile(), "value.txt");
        Files.write(file.toPath(), "shalom".getBytes("UTF-8"));
        SingleProcessDataStore store = store(file);
        // The first collection reads the file, because the store holds no value yet.
        assertEquals("shalom", first(store));
        // the value is now held, so a change made behind the store's back is not read again
        Files.write(file.toPath(), "other".getBytes("UTF-8"));
        assertEquals("shalom", first(store));
    }

    @Test
    public void failedReadIsRethrownToTheCollector() throws Exception {
        // A directory where the file should be makes the read fail.
        File dir = Files.createTempDirectory("flow").toFile();
        try {
            first(store(dir));
            fail();
        } catch (Exception expected) {
            // The collector must see the IOException itself, not a wrapper.
            assertTrue(expected instanceof IOException);
        }
    }
}
