// STAND-IN for the Xray core library (libv2ray, the gomobile build of Xray, not served): it keeps
// the calls the app makes. A config is checked (JSON, a "proxy" outbound with an address and port,
// the geodata files it names present in the env path) and "runs" without moving any traffic;
// start and stop are reported through CoreCallbackHandler; a delay is a real TCP connect to the
// proxy outbound's address. Named in the README's Stand-ins section.
package libv2ray;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Libv2ray {
    private static final Pattern GEODATA = Pattern.compile("ext:([^:\"]+):");
    private static volatile String envPath;

    private Libv2ray() {
    }

    /** envPath holds the geodata files; key is the XUDP base key. */
    public static void initCoreEnv(String envPath, String key) {
        // key is ignored here; the real library sets the XUDP base key from it.
        Libv2ray.envPath = envPath;
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }

    /** The delay of the config's proxy outbound, in ms; url is not fetched by the stand-in. */
    public static long measureOutboundDelay(String configContent, String url) throws Exception {
        // The real library runs this config in a temporary core and times a request to url through
        // it; here only a connect to the proxy outbound's address is timed.
        return connectTime(checkConfig(configContent));
    }

    static JSONObject checkConfig(String configContent) throws Exception {
        JSONObject config = new JSONObject(configContent);
        proxyAddress(config);
        Matcher matcher = GEODATA.matcher(configContent);
        while (matcher.find()) {
            if (envPath == null || !new File(envPath, matcher.group(1)).isFile()) {
                throw new Exception("geodata not found: " + matcher.group(1));
            }
        }
        return config;
    }

    /** The address of the outbound tagged "proxy" (vnext or servers, as the protocols give it). */
    static InetSocketAddress proxyAddress(JSONObject config) throws Exception {
        JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound == null || !"proxy".equals(outbound.optString("tag"))) continue;
            JSONObject settings = outbound.optJSONObject("settings");
            JSONArray targets = settings == null ? null : settings.optJSONArray("vnext");
            if (targets == null && settings != null) targets = settings.optJSONArray("servers");
            JSONObject target = targets == null ? null : targets.optJSONObject(0);
            if (target == null || target.optString("address").isEmpty() || target.optInt("port") <= 0) break;
            return InetSocketAddress.createUnresolved(target.getString("address"), target.getInt("port"));
        }
        throw new Exception("config has no proxy outbound with an address");
    }

    static long connectTime(JSONObject config) throws Exception {
        InetSocketAddress target = proxyAddress(config);
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(target.getHostString(), target.getPort()), 5000);
        }
        return Math.max(1, (System.nanoTime() - start) / 1_000_000);
    }
}
