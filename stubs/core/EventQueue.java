// Stand-in for the Tapjoy SDK: the analytics events waiting to be sent, kept in a file.
package core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import analytics.WebState;

public class EventQueue extends WebState {
    public final File file;
    public final Object lock = new Object();
    public final List<ProtoMessage> entries = new ArrayList<>();

    /** Loads the events a previous run left: one line each, type, time and header token. */
    public EventQueue(File file) {
        this.file = file;
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath())) {
                    String[] f = line.split("\t", -1);
                    entries.add(new ProtoMessage(EventType.valueOf(f[0]), f.length < 3 ? null
                            : new EventHeader(f[2].isEmpty() ? null : f[2]), Long.valueOf(f[1])));
                }
            }
        } catch (IOException | RuntimeException e) {
            reset();
        }
    }

    public int size() {
        synchronized (lock) {
            return entries.size();
        }
    }

    /** Nothing to send. */
    public boolean isBlocked() {
        return size() == 0;
    }

    /** Nothing to send. */
    public boolean isActive() {
        return size() == 0;
    }

    @Override
    public boolean isRunning() {
        return size() > 0;
    }

    public ProtoMessage get(int index) {
        synchronized (lock) {
            return index < entries.size() ? entries.get(index) : null;
        }
    }

    public void removeFirst(int count) {
        synchronized (lock) {
            entries.subList(0, Math.min(count, entries.size())).clear();
        }
    }

    public void reset() {
        synchronized (lock) {
            entries.clear();
            file.delete();
        }
    }

    @Override
    public void flush() {
        synchronized (lock) {
            try (FileWriter out = new FileWriter(file)) {
                for (ProtoMessage m : entries) {
                    out.write(m.type + "\t" + m.deadline + (m.header == null ? "" : "\t" + (m.header.token == null ? "" : m.header.token)) + "\n");
                }
            } catch (IOException e) {
                // kept in memory; the next flush tries again
            }
        }
    }
}
