/*
 * Replacement of the outside package FAAClib, written from the program's calls.
 */
package FAAClib;

import com.fazecast.jSerialComm.SerialPort;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Serial port of a board or of the XCOM box, on jSerialComm.
 * <p>
 * Ports: the paths of the system property {@code faaclib.ports} (comma separated, e.g. pseudo-terminals)
 * followed by the machine's serial ports. Line settings of all three drivers: 115200 baud, 8 data bits,
 * no parity, 1 stop bit, no flow control; the drivers differ in how received bytes are split.
 * <p>
 * Reception: a reader thread per open port splits the bytes into frames: 0x02 starts a FAAC frame
 * (LEN + 8 bytes), 0x7E a Cedac frame (LEN + 4 bytes); any other first byte starts an ASCII message ended
 * by CR (E145 driver), is a one-byte frame (E124 driver) or is discarded (XCOM driver). A partial frame
 * with no further byte for 1 s is dropped. A dispatch thread then hands every frame, in order, to all
 * listeners ({@link #getReadBytes()} holds it meanwhile, one char per byte) and wakes the threads waiting
 * in WaitForReply... . Reading and dispatching are separate threads so that a listener blocked in a modal
 * dialog neither stalls the reception nor makes the 1 s rule drop frames that arrived in time; when a
 * listener call has not returned after LISTENER_BLOCKED_MS (it waits on the user), a new dispatch thread
 * takes over the following frames and the blocked one ends once its call returns.
 * <p>
 * Waits: each wait returns once a frame received after the calling thread's last write (or last wait)
 * has been dispatched, or after 300 ms (short), 1500 ms (normal) or 6000 ms (XCOM remote). The XCOM
 * remote wait counts only the box's own replies (Cedac frames), not the FAAC frames it relays.
 * <p>
 * Direct mode (E124 firmware transfer): from openInputStream() to closeInputStream() received bytes are
 * neither split nor dispatched; read() returns them one at a time. Bytes left unread go to the
 * listeners when the input stream is closed.
 */
public class SerialBoardController {

    private static final int BAUD_RATE = 115200;
    private static final int SHORT_TIMEOUT_MS = 300;
    private static final int TIMEOUT_MS = 1500;
    private static final int XCOM_REMOTE_TIMEOUT_MS = 6000;
    /** read() returns a single NUL char when no byte came within this time. */
    private static final int DIRECT_READ_TIMEOUT_MS = 5000;
    /** Bounded writes give up when the port's output queue does not drain within this time. */
    private static final int WRITE_TIMEOUT_MS = 500;
    private static final int PARTIAL_DROP_MS = 1000;
    private static final int READ_POLL_MS = 100;
    private static final int MAX_QUEUED_FRAMES = 256;
    private static final int LISTENER_BLOCKED_MS = 1000;

    private static final byte FAAC_START = 0x02;
    private static final byte CEDAC_START = 0x7E;
    private static final byte CR = 0x0D;

    private enum Mode { E145, E124, XCOM }

    private final Object lock = new Object();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final CopyOnWriteArrayList<ActionListener> listeners = new CopyOnWriteArrayList<>();
    /** Per thread: the value of received at its last write or wait (-1 before either). */
    private final ThreadLocal<long[]> waitMark = ThreadLocal.withInitial(() -> new long[] {-1});
    private volatile String readBytes = "";
    // The fields below are guarded by lock.
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();
    private final ArrayDeque<Byte> directBytes = new ArrayDeque<>();
    /** Partial frame; the longest frame is a FAAC frame of 255 + 8 bytes. */
    private final byte[] part = new byte[263];
    private int partLen;
    private long lastByteTime;
    private Mode mode = Mode.XCOM;
    private boolean direct;
    /** Frames received so far (notifyRead() counts too). */
    private long received;
    /** Frames received and then dispatched (or dropped) so far, in the order received. */
    private long dispatched;
    /** The value of dispatched once the last Cedac frame was dispatched. */
    private long cedacDispatched;
    /** Start of the listener call in progress, 0 when none. */
    private long dispatchingSince;
    private SerialPort port;
    private ReceiveThread receiver;
    private Thread dispatcher;

    /** Listed port names: the faaclib.ports paths first, then the machine's ports. */
    public ArrayList<String> getAvailablePorts() {
        ArrayList<String> names = new ArrayList<>();
        for (String path : System.getProperty("faaclib.ports", "").split(",")) {
            path = path.trim();
            if (!path.isEmpty() && !names.contains(path)) {
                names.add(path);
            }
        }
        try {
            for (SerialPort p : SerialPort.getCommPorts()) {
                if (!names.contains(p.getSystemPortName())) {
                    names.add(p.getSystemPortName());
                }
            }
        } catch (RuntimeException | LinkageError ex) {
            Debug.printlnStatic("Serial ports not listed: " + ex);
        }
        return names;
    }

    /** Opens the port (closing any open one) and starts its reception; false if it cannot be opened. */
    public boolean Connect(String portName) {
        DisconnectSynch();
        SerialPort p;
        try {
            p = SerialPort.getCommPort(portName);
            if (!p.openPort()) {
                Debug.printlnStatic("Port " + portName + " not opened");
                return false;
            }
        } catch (RuntimeException | LinkageError ex) {
            Debug.printlnStatic("Port " + portName + " not opened: " + ex);
            return false;
        }
        applyLineSettings(p);
        p.flushIOBuffers();
        synchronized (lock) {
            resetReception();
            port = p;
            receiver = new ReceiveThread(p);
            receiver.start();
            if (dispatcher == null || !dispatcher.isAlive()) {
                startDispatcher();
            }
        }
        Debug.printlnStatic("Port " + portName + " opened");
        return true;
    }

    /** Stops the reception and closes the port; returns once it is closed. */
    public void DisconnectSynch() {
        ReceiveThread r;
        SerialPort p;
        synchronized (lock) {
            r = receiver;
            p = port;
            receiver = null;
            port = null;
            if (r != null) {
                r.stopped = true;
            }
            resetReception();
        }
        if (r != null) {
            try {
                r.join(5 * READ_POLL_MS);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
        if (p != null) {
            p.closePort();
            Debug.printlnStatic("Port " + p.getSystemPortPath() + " closed");
        }
    }

    /** Directly attached E145: application frames and bootloader messages ended by CR. */
    public void setSerialDriverForUsbDirectE145() {
        setDriver(Mode.E145);
    }

    /** Directly attached E124: application frames and the one-byte bootloader replies. */
    public void setSerialDriverForUsbDirectE124() {
        setDriver(Mode.E124);
    }

    /** XCOM box: Cedac frames and the FAAC frames it relays. */
    public void setSerialDriverForXCOM() {
        setDriver(Mode.XCOM);
    }

    public void addDataReceivedListener(ActionListener l) {
        if (l != null) {
            synchronized (lock) {
                listeners.addIfAbsent(l);
                lock.notifyAll();
            }
        }
    }

    public void removeDataReceivedListener(ActionListener l) {
        listeners.remove(l);
    }

    /** The frame being dispatched, one char per byte (ISO-8859-1). */
    public String getReadBytes() {
        return readBytes;
    }

    /** Writes a whole frame; concurrent writes do not interleave. */
    public void WriteSynch(byte[] frame) {
        write(frame, false);
    }

    /** Writes a single raw byte. */
    public void WriteSynch(byte b) {
        write(new byte[] {b}, false);
    }

    /** Writes a frame unless the port stays busy (another write, output not draining) for WRITE_TIMEOUT_MS. */
    public void WriteTimeout(byte[] frame) {
        write(frame, true);
    }

    /** Raw write for the direct mode (output stream). */
    public void Write(byte[] data) {
        write(data, false);
    }

    public void WaitForReplyShortTimeout() {
        waitForReply(SHORT_TIMEOUT_MS, false);
    }

    public void WaitForReplyTimeout() {
        waitForReply(TIMEOUT_MS, false);
    }

    public void WaitForReplyTimeoutXcomRemote() {
        waitForReply(XCOM_REMOTE_TIMEOUT_MS, true);
    }

    /** Counts a reply as received and read and wakes the waiting threads. */
    public void notifyRead() {
        synchronized (lock) {
            received++;
            dispatched++;
            lock.notifyAll();
        }
    }

    /** Enters direct mode: received bytes are kept for read() instead of being dispatched. */
    public void openInputStream() throws IOException {
        synchronized (lock) {
            checkOpen();
            direct = true;
            directBytes.clear();
        }
    }

    public void openOutputStream() throws IOException {
        synchronized (lock) {
            checkOpen();
        }
    }

    /** Next byte received in direct mode; a NUL char when none came within DIRECT_READ_TIMEOUT_MS. */
    public String read() {
        synchronized (lock) {
            long end = System.currentTimeMillis() + DIRECT_READ_TIMEOUT_MS;
            try {
                for (long left = DIRECT_READ_TIMEOUT_MS; directBytes.isEmpty() && left > 0; left = end - System.currentTimeMillis()) {
                    lock.wait(left);
                }
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
            if (directBytes.isEmpty()) {
                Debug.printlnStatic("No byte received in direct mode");
                return "\u0000";
            }
            return String.valueOf((char) (directBytes.poll() & 0xFF));
        }
    }

    /** Leaves direct mode; bytes not read yet are split and dispatched. */
    public void closeInputStream() throws IOException {
        synchronized (lock) {
            direct = false;
            lastByteTime = System.currentTimeMillis();
            while (!directBytes.isEmpty()) {
                split(directBytes.poll());
            }
            lock.notifyAll();
            checkOpen();
        }
    }

    /** Waits (bounded) until the bytes written so far have left the port. */
    public void closeOutputStream() throws IOException {
        SerialPort p;
        synchronized (lock) {
            checkOpen();
            p = port;
        }
        if (!drained(p)) {
            throw new IOException("Output of " + p.getSystemPortPath() + " not drained");
        }
    }

    private void checkOpen() throws IOException {
        if (port == null) {
            throw new IOException("Serial port not open");
        }
    }

    private void setDriver(Mode m) {
        SerialPort p;
        synchronized (lock) {
            mode = m;
            p = port;
        }
        if (p != null) {
            applyLineSettings(p);
        }
    }

    private static void applyLineSettings(SerialPort p) {
        p.setComPortParameters(BAUD_RATE, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
        p.setFlowControl(SerialPort.FLOW_CONTROL_DISABLED);
        p.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING | SerialPort.TIMEOUT_WRITE_BLOCKING, READ_POLL_MS, 0);
    }

    /** Called with lock held. */
    private void resetReception() {
        partLen = 0;
        dispatched += frames.size();
        frames.clear();
        directBytes.clear();
        direct = false;
    }

    private void write(byte[] data, boolean bounded) {
        if (data == null || data.length == 0) {
            return;
        }
        try {
            if (!bounded) {
                writeLock.lock();
            } else if (!writeLock.tryLock(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                Debug.printlnStatic("Write timeout: port busy");
                return;
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return;
        }
        try {
            SerialPort p;
            synchronized (lock) {
                p = port;
                waitMark.get()[0] = received;
            }
            if (p == null) {
                Debug.printlnStatic("Write ignored: serial port not open");
                return;
            }
            if (bounded && !drained(p)) {
                Debug.printlnStatic("Write timeout on " + p.getSystemPortPath());
                return;
            }
            int idle = 0;
            for (int done = 0; done < data.length;) {
                int n = p.writeBytes(data, data.length - done, done);
                // A port that is gone (e.g. the far end of a pseudo-terminal closed) writes 0 bytes and
                // fails the queue query: that write fails at once, not after WRITE_TIMEOUT_MS.
                if (n < 0 || (n == 0 && (p.bytesAwaitingWrite() < 0 || ++idle * 10 > WRITE_TIMEOUT_MS))) {
                    Debug.printlnStatic("Write error on " + p.getSystemPortPath());
                    return;
                }
                if (n == 0) {
                    sleep(10);
                }
                done += n;
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** True once the port's output queue is empty, false after WRITE_TIMEOUT_MS. */
    private static boolean drained(SerialPort p) {
        long end = System.currentTimeMillis() + WRITE_TIMEOUT_MS;
        while (p.bytesAwaitingWrite() > 0) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            sleep(10);
        }
        return true;
    }

    private void waitForReply(int timeoutMs, boolean cedacOnly) {
        long[] mark = waitMark.get();
        synchronized (lock) {
            if (mark[0] < 0) {
                mark[0] = received;
            }
            long end = System.currentTimeMillis() + timeoutMs;
            try {
                for (long left = timeoutMs; (cedacOnly ? cedacDispatched : dispatched) <= mark[0] && left > 0; left = end - System.currentTimeMillis()) {
                    lock.wait(left);
                }
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
            mark[0] = received;
        }
    }

    /** Receive thread: bytes of the port to frames. */
    private void received(ReceiveThread r, byte[] buf, int n) {
        long now = System.currentTimeMillis();
        synchronized (lock) {
            if (r.stopped) {
                return;
            }
            if (dispatchingSince > 0 && now - dispatchingSince >= LISTENER_BLOCKED_MS) {
                Debug.printlnStatic("Listener blocked: the next frames go to a new dispatch thread");
                startDispatcher();
            }
            if (partLen > 0 && now - lastByteTime >= PARTIAL_DROP_MS) {
                Debug.printlnStatic("Incomplete frame dropped: " + hex(part, partLen));
                partLen = 0;
            }
            if (n <= 0) {
                return;
            }
            for (int i = 0; i < n; i++) {
                if (direct) {
                    directBytes.add(buf[i]);
                } else {
                    split(buf[i]);
                }
            }
            lastByteTime = now;
            lock.notifyAll();
        }
    }

    /** Called with lock held: adds one byte to the partial frame, queues the frame once complete. */
    private void split(byte b) {
        if (partLen == 0 && b != FAAC_START && b != CEDAC_START) {
            if (mode == Mode.E124) {
                queue(new byte[] {b});
                return;
            }
            if (mode == Mode.XCOM) {
                Debug.printlnStatic("Byte outside a frame discarded: " + hex(new byte[] {b}, 1));
                return;
            }
        }
        part[partLen++] = b;
        int need;
        if (part[0] == FAAC_START) {
            need = partLen < 2 ? 0 : (part[1] & 0xFF) + 8;
        } else if (part[0] == CEDAC_START) {
            need = partLen < 2 ? 0 : (part[1] & 0xFF) + 4;
        } else {
            need = b == CR ? partLen : (partLen == part.length ? -1 : 0);
        }
        if (need == partLen) {
            queue(Arrays.copyOf(part, partLen));
            partLen = 0;
        } else if (need < 0) {
            Debug.printlnStatic("Message without CR dropped: " + hex(part, partLen));
            partLen = 0;
        }
    }

    private void queue(byte[] frame) {
        if (frames.size() >= MAX_QUEUED_FRAMES) {
            byte[] old = frames.poll();
            dispatched++;
            Debug.printlnStatic("Frame queue full, dropped: " + hex(old, old.length));
        }
        frames.add(frame);
        received++;
    }

    /** Called with lock held. */
    private void startDispatcher() {
        dispatchingSince = 0;
        dispatcher = new Thread(this::dispatchLoop, "SerialBoardController-dispatch");
        dispatcher.setDaemon(true);
        dispatcher.start();
    }

    /** Dispatch thread: each frame to every listener, then wakes the waiting threads; ends once replaced. */
    private void dispatchLoop() {
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "dataReceived");
        while (true) {
            byte[] frame;
            synchronized (lock) {
                try {
                    while (frames.isEmpty() && dispatcher == Thread.currentThread()) {
                        lock.wait();
                    }
                    // A frame that arrives while the listener is being swapped waits for it a little.
                    long end = System.currentTimeMillis() + TIMEOUT_MS;
                    for (long left = TIMEOUT_MS; listeners.isEmpty() && left > 0; left = end - System.currentTimeMillis()) {
                        lock.wait(left);
                    }
                } catch (InterruptedException ex) {
                    return;
                }
                if (dispatcher != Thread.currentThread()) {
                    return;
                }
                frame = frames.poll();
                dispatchingSince = frame != null ? System.currentTimeMillis() : 0;
            }
            if (frame == null) {
                continue;
            }
            readBytes = new String(frame, StandardCharsets.ISO_8859_1);
            for (ActionListener l : listeners) {
                try {
                    l.actionPerformed(event);
                } catch (RuntimeException ex) {
                    Debug.printlnStatic("Listener failed on frame " + hex(frame, frame.length) + ": " + ex);
                    ex.printStackTrace();
                }
            }
            synchronized (lock) {
                if (dispatcher == Thread.currentThread()) {
                    dispatchingSince = 0;
                }
                dispatched++;
                if (frame[0] == CEDAC_START) {
                    cedacDispatched = dispatched;
                }
                lock.notifyAll();
            }
        }
    }

    private static String hex(byte[] b, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(String.format("%02X ", b[i] & 0xFF));
        }
        return sb.toString().trim();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reads the port until stopped or closed. */
    private final class ReceiveThread extends Thread {

        private final SerialPort p;
        private volatile boolean stopped;

        ReceiveThread(SerialPort p) {
            super("SerialBoardController-rx");
            this.p = p;
            setDaemon(true);
        }

        @Override
        public void run() {
            byte[] buf = new byte[512];
            while (!stopped) {
                int n = p.readBytes(buf, buf.length);
                if (n < 0) {
                    if (!stopped) {
                        Debug.printlnStatic("Read error on " + p.getSystemPortPath() + ", reception stopped");
                    }
                    return;
                }
                received(this, buf, n);
            }
        }
    }
}
