// STAND-IN for the Xray core library (libv2ray, not served): see Libv2ray.java.
package libv2ray;

import org.json.JSONObject;

/** One core instance: takes a config and a tunnel, reports start and stop to its handler. */
public final class CoreController {
    private final CoreCallbackHandler handler;
    private JSONObject config;

    CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    /** Checks the config and runs it on the tunnel's file descriptor (no traffic is moved here). */
    public synchronized void startLoop(String configContent, int tunFd) throws Exception {
        if (config != null) throw new Exception("core is already running");
        JSONObject parsed = Libv2ray.checkConfig(configContent);
        if (tunFd < 0) throw new Exception("no tun device");
        config = parsed;
        handler.startup();
        handler.onEmitStatus(0, "Xray started on fd " + tunFd);
    }

    public synchronized void stopLoop() {
        if (config == null) return;
        config = null;
        handler.shutdown();
        handler.onEmitStatus(0, "Xray stopped");
    }

    public synchronized boolean getIsRunning() {
        return config != null;
    }

    /** The delay of the running config's proxy outbound; url is not fetched by the stand-in. */
    public long measureDelay(String url) throws Exception {
        JSONObject running;
        synchronized (this) {
            running = config;
        }
        if (running == null) throw new Exception("core is not running");
        // The real controller times a request to url through the running core; here it is a TCP
        // connect to the outbound's address.
        return Libv2ray.connectTime(running);
    }
}
