import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class Ex1aThread extends JFrame implements Runnable {
    private JLabel aLabel;
    private JPanel aPanel;

    Thread fThread;

    public Ex1aThread() {
        aPanel = new JPanel();
        aLabel = new JLabel();
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setPreferredSize(new Dimension(50, 110));

        add(aPanel);
        aPanel.add(aLabel);
        pack();

        start();
    }

    /**
     * The null check makes a second call a no-op while a thread is running.
     */
    public final void start() {
        if (fThread == null) {
            fThread = new Thread(this);
            fThread.start();
        }
    }

    @Override
    public void run() {

        // Loops until isDone, then fThread is null; one pass shows Bella.gif then Bellb.gif, about
        // 200 ms, so 50 passes take about 10 seconds.
        while (fThread != null) {
            // Thread is supposed to sleep for a period of time
            try {
                Thread.sleep(100);
                bellTolls++;
                // The image is loaded again from the classpath on every pass.
                ImageIcon bella = new ImageIcon(getClass().getResource("Bella.gif"));
                SwingUtilities.invokeLater(() -> aLabel.setIcon(bella));
                
            } catch (InterruptedException e) {
                // No one will try to interrupt this thread so
                // deliberately do something idiotic - ignore the error
            }
            showBellb();
            // See if the thread ought to stop
            if (isDone()) {

                fThread = null;
            }
        }
    }

    public void showBellb() {
        try {
            Thread.sleep(100);
            ImageIcon bellb = new ImageIcon(getClass().getResource("Bellb.gif"));
            SwingUtilities.invokeLater(() -> aLabel.setIcon(bellb));
        } catch (InterruptedException e) {
            // No one will try to interrupt this thread so
            // deliberately do something idiotic - ignore the error
        }
    }

    // Reports whether the bell has tolled COUNTS times,
    // resetting the counter when it has.

    public boolean isDone() {
        boolean result = false;
        // Exact equality works because only run() increments bellTolls, by one per pass, and the
        // check follows each increment.
        if (bellTolls == COUNTS) {
            result = true;
            bellTolls = 0;
        }
        return result;
    }

    public static void main(String[] args) {
        Ex1aThread t = new Ex1aThread();
        t.setVisible(true);
    }
    /**
     * Declared after the constructor, yet set before its start() call runs, since
     * field initialisers run before the constructor body; COUNTS is 50 by then.
     */
    int bellTolls = 0;
    final int COUNTS = 50;
}
