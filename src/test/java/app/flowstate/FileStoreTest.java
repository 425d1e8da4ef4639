/*
 * Checks that a SingleProcessDataStore backed by a temp file starts unset, applies each transform
 * to the previous result in order, and writes that result to both the file and its state. It also
 * checks that the file is left alone when a transform throws. The update helper runs updateData
 * inside runBlocking, so each call waits for the store's answer before the next assertion.
 */
package app.flowstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileStoreTest {
    /**
     * runBlocking holds the test thread until the suspending updateData finishes. The transform is
     * wrapped so that it receives updateData's own continuation. Whatever the transform returns or
     * throws comes out of this method.
     */
    private Object update(SingleProcessDataStore store, kotlin.jvm.functions.Function2<Object, Object, Object> transform)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.updateData((value, c) -> transform.invoke(value, c),
                        (kotlin.coroutines.Continuation<Object>) continuation));
    }

    @Test
    public void updatesRunInOrderThroughTheWorkerAndReachTheFile() throws Exception {
        // Only the directory is created here; the file is not written until the store's first
        // update.
        File file = new File(Files.createTempDirectory("store").toFile(), "value.txt");
        SingleProcessDataStore store = new SingleProcessDataStore(() -> file,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        assertSame(Unset.INSTANCE, store.getState().getValue());
        // The first transform's result, "a", shows that the starting value adds no text. The
        // second transform builds on it: "a" + "b" gives "ab", which both the file and the state
        // must hold.
        assertEquals("a", update(store, (value, c) -> value + "a"));
        assertEquals("ab", update(store, (value, c) -> value + "b"));
        assertEquals("ab", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("ab", ((Value) store.getState().getValue()).getValue());
        // A throwing transform must surface from runBlocking as the same exception type, and the
        // file must still hold "ab" afterwards.
        try {
            update(store, (value, c) -> {
                throw new IllegalArgumentException("refused");
            });
            // Reached only if update returned normally instead of throwing.
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("ab", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        }
    }
}
