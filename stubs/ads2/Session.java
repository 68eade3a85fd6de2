// Stand-in for the AdColony SDK: the controller, holding its registries, settings and launch state.
package ads2;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import core.AdColonyCore;

public class Session {
    // Where the launch request goes; a setting, unset until something points it at a server.
    public static String launchUrl;

    public boolean disabled;
    public boolean paused;
    public boolean ended;
    public boolean showing;
    public boolean launchComplete;
    public boolean omidActivated;
    public boolean useDictionaryMapping;
    public boolean deferDuration;
    public boolean customEncoding;
    public partner.OmidPartnerInfo omidPartner;
    public AdSession activeSession;
    public RewardBridge rewardBridge;
    public String controllerUrl = "";
    public String controllerSha1 = "";
    public String status = "";
    public AdMessage controllerInfo;
    public long entryTime;
    public long heartbeatInterval = 30000L;
    public long heartbeatSource = 10000L;
    public final HeartbeatConfig heartbeatConfig = new HeartbeatConfig();
    public final ReadyLatch readyLatch = new ReadyLatch();
    public final EventParams extraParams = new EventParams();
    // message type -> QueryListener
    public final HashMap listeners = new HashMap();
    // module id -> module web view; both names are the same map
    public final HashMap modules = new HashMap();
    public final HashMap moduleIds = modules;
    public final AdListRegistry registry = new AdListRegistry();
    public final AdSessionRegistry sessions = new AdSessionRegistry();
    public final Storage paths;
    public final Info info = new Info();
    public final Options options = new Options();
    public final WebServices webServices = new WebServices();
    public final WebServices downloader = webServices;
    public final TaskRunner taskRunner = new TaskRunner();
    private final DeviceInfo deviceInfo;
    private final BridgeRouter logger = new BridgeRouter();

    public Session(Context context) {
        paths = new Storage(context.getFilesDir().getPath() + "/adc3/");
        deviceInfo = new DeviceInfo(context);
    }

    public AdSessionRegistry getSessionManager() {
        return sessions;
    }

    public AdSessionRegistry getRegistry() {
        return sessions;
    }

    public AdSessionRegistry getSessionStore() {
        return sessions;
    }

    public AdListRegistry getListRegistry() {
        return registry;
    }

    public AdListRegistry getAdListRegistry() {
        return registry;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Storage getStorage() {
        return paths;
    }

    public Info getInfo() {
        return info;
    }

    public Info getRestoreStore() {
        return info;
    }

    public Options getOptions() {
        return options;
    }

    public BridgeRouter getLogger() {
        return logger;
    }

    public void disable() {
        disabled = true;
    }

    public void stopHeartbeat() {
        heartbeatConfig.enabled = false;
    }

    /** Keeps what the launch response says about the controller's heartbeat. */
    public void applyLaunchConfig(EventParams message) {
        EventParams heartbeat = message.getObject("heartbeat");
        heartbeatConfig.enabled = heartbeat.getBoolean("enabled");
        if (heartbeat.getInt("interval") > 0) {
            heartbeatInterval = heartbeat.getInt("interval");
        }
    }

    public void handleInvalidLaunch() {
        disable();
    }

    /** Without a launch response the SDK stays off until the next launch. */
    public void handleLaunchFailure() {
        disable();
    }

    public static final class HeartbeatConfig {
        public boolean enabled;
    }

    public static final class Storage {
        public final String basePath;

        Storage(String basePath) {
            this.basePath = basePath;
        }

        /** Makes sure the SDK's folder exists before a file request. */
        public void prepare() {
            new File(basePath).mkdirs();
        }
    }

    public static final class Info {
        public final EventParams params = new EventParams();
    }

    public static final class Options {
        public boolean launchRequestEnabled = true;
    }

    /**
     * Runs web requests off the main thread: "WebServices.post" posts the message's content,
     * "WebServices.download" writes what its url answers to its filepath. A request without a url
     * or without a 2xx reply fails.
     */
    public static final class WebServices {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void submit(AdResponse request) {
            executor.execute(() -> {
                EventParams message = request.request.params;
                String url = message.getString("url");
                try {
                    if (!url.isEmpty()) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        if (request.request.type.equals("WebServices.post")) {
                            connection.setDoOutput(true);
                            connection.setRequestProperty("Content-Type", message.getString("content_type"));
                            try (OutputStream out = connection.getOutputStream()) {
                                out.write(message.getString("content").getBytes(StandardCharsets.UTF_8));
                            }
                        }
                        if (connection.getResponseCode() / 100 == 2) {
                            byte[] reply;
                            try (InputStream in = connection.getInputStream()) {
                                reply = in.readAllBytes();
                            }
                            if (request.request.type.equals("WebServices.download")) {
                                Files.write(new File(message.getString("filepath")).toPath(), reply);
                            }
                            request.body = new String(reply, StandardCharsets.UTF_8);
                            request.success = true;
                        }
                    }
                } catch (IOException e) {
                    // success stays false
                }
                request.listener.handleLaunchResponse(request, request.request, null);
            });
        }
    }

    /** Tasks kept for later, run by runPending. */
    public static final class TaskRunner {
        public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

        public void runPending() {
            Runnable task;
            while ((task = pending.poll()) != null) {
                task.run();
            }
        }
    }
}
