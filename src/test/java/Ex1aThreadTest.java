/*
 * Tests Ex1aThread, whose constructor already starts a worker thread. The first test waits for
 * that round and checks its minimum length, the reset state and that icon changes ran on the event
 * dispatch thread. The second checks that start launches a new thread only after the previous one
 * has ended.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class Ex1aThreadTest {

    @Test
    public void roundTollsFiftyTimesThenStopsOnBellb() throws Exception {
        // The clock starts before construction because the constructor starts the round, so the
        // bound of 50 × 200 ms = 10,000 ms covers the whole run.
        long begun = System.nanoTime();
        Ex1aThread t = new Ex1aThread();
        JPanel panel = (JPanel) t.getContentPane().getComponent(0);
        JLabel label = (JLabel) panel.getComponent(0);
        boolean[] offEventThread = {false};
        // The listener ORs its result in, so one icon change off the event thread stays flagged
        // even if later changes run on it.
        label.addPropertyChangeListener("icon", e -> offEventThread[0] |= !SwingUtilities.isEventDispatchThread());
        t.fThread.join();
        long elapsedMs = (System.nanoTime() - begun) / 1_000_000;
        // The empty task flushes icon updates still queued on the event thread before the label is
        // checked.
        SwingUtilities.invokeAndWait(() -> { });

        assertTrue("round ended after " + elapsedMs + " ms", elapsedMs >= 50 * 200);
        assertNull(t.fThread);
        assertEquals(0, t.bellTolls);
        assertFalse("icon set off the event dispatch thread", offEventThread[0]);
        assertTrue(((ImageIcon) label.getIcon()).getDescription().endsWith("/Bellb.gif"));
        t.dispose();
    }

    @Test
    public void startIsNoOpWhileRunningAndStartsNewRoundAfter() throws InterruptedException {
        Ex1aThread t = new Ex1aThread();
        Thread first = t.fThread;
        t.start();
        // Getting the same thread object back shows that calling start during a round created no
        // second thread.
        assertSame(first, t.fThread);

        first.join();
        t.start();
        assertNotNull(t.fThread);
        assertNotSame(first, t.fThread);
        t.fThread.join();
        t.dispose();
    }
}
