/*
 * Turns a server's remote Xray JSON into a complete client config and derives display info for
 * that server. buildConfig copies the remote object and fixes the log level and a single tun
 * inbound. It then makes sure the direct, block and dns-out outbounds exist, builds the DNS server
 * list from the normalized settings and writes routing rules in priority order. parseServer builds
 * a label from the protocol or transport, an optional "#number" in the remarks and a region name
 * taken from the first flag emoji.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class XrayConfigBuilder {

    /**
     * Private, loopback, link-local, multicast and broadcast ranges for IPv4 and IPv6; the routing
     * rules send them to "direct".
     */
    public static final List privateNetworks = CollectionsKt.listOf(new String[]{"10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8", "169.254.0.0/16", "172.16.0.0/12", "192.168.0.0/16", "224.0.0.0/4", "255.255.255.255/32", "::1/128", "fc00::/7", "fe80::/10", "ff00::/8"});
    public static final List ruDomains = CollectionsKt.listOf(new String[]{"ext:legion-geosite.dat:category-ru", "domain:ru", "domain:su", "domain:xn--p1ai", "domain:vk.com", "domain:vk.me", "domain:vk.company", "domain:vkuser.net", "domain:vkuseraudio.net", "domain:vkuservideo.net", "domain:vkuserlive.net", "domain:userapi.com", "domain:vk-cdn.net", "domain:vk-portal.net", "domain:mycdn.me", "domain:yandex.net", "domain:yandex.com", "domain:yastatic.net", "domain:yandexcloud.net", "domain:sberbank.com", "domain:wbstatic.net", "domain:wbcontent.net", "domain:avito.st", "domain:2gis.com"});
    /**
     * Maps a two-letter code to a Russian display name. parseServer falls back to the raw code for
     * any code not listed here.
     */
    public static final Map countryNames = MapsKt.mapOf(new Pair[]{
            new Pair("FR", "Франция"), new Pair("DE", "Германия"), new Pair("NL", "Нидерланды"),
            new Pair("FI", "Финляндия"), new Pair("SE", "Швеция"), new Pair("PL", "Польша"),
            new Pair("US", "США"), new Pair("GB", "Великобритания"), new Pair("TR", "Турция"),
            new Pair("KZ", "Казахстан"), new Pair("LV", "Латвия"), new Pair("LT", "Литва"),
            new Pair("EE", "Эстония"), new Pair("CH", "Швейцария"), new Pair("AT", "Австрия"),
            new Pair("JP", "Япония"), new Pair("SG", "Сингапур"), new Pair("RU", "Россия"),
            new Pair("AM", "Армения"), new Pair("GE", "Грузия"), new Pair("AE", "ОАЭ"),
            new Pair("CZ", "Чехия"), new Pair("ES", "Испания"), new Pair("IT", "Италия"),
            new Pair("NO", "Норвегия"), new Pair("HK", "Гонконг"), new Pair("CA", "Канада"),
            new Pair("RS", "Сербия"), new Pair("MD", "Молдова"), new Pair("BG", "Болгария")
    });

    public static String buildConfig(JSONObject remote, VpnSettings settings) {
        try {
            VpnSettings normalized = settings.normalized();
            // Round-tripping through toString gives a separate object, so removing and replacing
            // keys leaves the caller's remote JSON untouched.
            JSONObject config = new JSONObject(remote.toString());
            config.remove("remarks");
            config.put("log", new JSONObject().put("loglevel", "warning"));
            // Any inbounds in the remote config are replaced by this single tun inbound, which
            // sniffs http, tls and quic.
            config.put("inbounds", new JSONArray().put(
                    new JSONObject().put("tag", "tun").put("protocol", "tun")
                            .put("settings", new JSONObject().put("name", "xray0").put("MTU", 1500).put("userLevel", 8))
                            .put("sniffing", new JSONObject().put("enabled", true).put("destOverride", new JSONArray().put("http").put("tls").put("quic")))));
            JSONArray outbounds = config.optJSONArray("outbounds");
            // A config without outbounds still gets the three helper outbounds below.
            if (outbounds == null) outbounds = new JSONArray();
            for (int i = 0; i < outbounds.length(); i++) {
                JSONObject ob = outbounds.optJSONObject(i);
                // Each outbound loses its "mux" key; entries that are not objects are skipped.
                if (ob != null) ob.remove("mux");
            }
            IntRange range = RangesKt.until(0, outbounds.length());
            List tags = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (it.hasNext()) {
                JSONObject ob = outbounds.optJSONObject(((IntIterator) it).nextInt());
                // Entries that are not objects add null. optString gives an empty string for an
                // untagged outbound, so that outbound never matches a helper tag.
                tags.add(ob != null ? ob.optString("tag") : null);
            }
            // Helper outbounds are appended only when no outbound already has their tag, so the
            // remote config's own first outbound stays first.
            if (!tags.contains("direct")) outbounds.put(new JSONObject().put("tag", "direct").put("protocol", "freedom"));
            if (!tags.contains("block")) outbounds.put(new JSONObject().put("tag", "block").put("protocol", "blackhole"));
            if (!tags.contains("dns-out")) outbounds.put(new JSONObject().put("tag", "dns-out").put("protocol", "dns"));
            config.put("outbounds", outbounds);
            JSONArray dnsServers = new JSONArray();
            if (normalized.isRuRouting()) {
                dnsServers.put(new JSONObject().put("address", "77.88.8.8")
                        .put("domains", new JSONArray(ruDomains)).put("skipFallback", true));
            }
            // An unknown DNS choice falls back to the list stored under the empty key.
            List dnsList = (List) VpnSettings.dnsServers.get(normalized.dns);
            // MapsKt.getValue throws NoSuchElementException if the fallback key is missing too.
            if (dnsList == null) dnsList = (List) MapsKt.getValue(VpnSettings.dnsServers, "");
            Iterator it2 = dnsList.iterator();
            while (it2.hasNext()) {
                dnsServers.put((String) it2.next());
            }
            // UseIPv4 limits DNS answers to IPv4 addresses.
            config.put("dns", new JSONObject().put("servers", dnsServers).put("queryStrategy", "UseIPv4"));
            // Xray applies the first matching rule, so the order matters: port-53 traffic from tun
            // goes to dns-out, private ranges go direct, then come the optional ad and Russian
            // rules, and last is the proxy catch-all.
            JSONArray rules = new JSONArray()
                    .put(routeRule("dns-out").put("inboundTag", new JSONArray().put("tun")).put("port", "53"))
                    .put(routeRule("direct").put("ip", new JSONArray(privateNetworks)));
            if (normalized.blockAds) {
                rules.put(routeRule("block").put("domain", new JSONArray().put("ext:legion-geosite.dat:category-ads-all")));
            }
            if (normalized.isRuRouting()) {
                rules.put(routeRule("direct").put("ip", new JSONArray().put("77.88.8.8")));
                rules.put(routeRule("direct").put("domain", new JSONArray(ruDomains)));
                rules.put(routeRule("direct").put("ip", new JSONArray().put("ext:legion-geoip.dat:ru")));
            }
            // This rule matches every TCP and UDP flow, so it must stay last or it would shadow
            // the rules after it.
            rules.put(routeRule("proxy").put("network", "tcp,udp"));
            config.put("routing", new JSONObject().put("domainStrategy", "AsIs").put("rules", rules));
            return config.toString();
        } catch (Throwable t) {
            // JSONException is rethrown unchecked rather than wrapped.
            throw rethrow(t);
        }
    }

    public static ServerInfo parseServer(JSONObject json, int i) {
        // optString returns an empty string for a missing key, so remarks is never null in the
        // matching below.
        String remarks = json.optString("remarks");
        JSONArray outbounds = json.optJSONArray("outbounds");
        JSONObject proto = outbounds != null ? outbounds.optJSONObject(0) : null;
        JSONObject stream = proto != null ? proto.optJSONObject("streamSettings") : null;
        String protocolStr = proto != null ? proto.optString("protocol") : null;
        // Checks run in order: hysteria, then reality (a case-insensitive "Backup" in the remarks
        // gives the reserve label), then xhttp, then grpc, then the upper-cased protocol, and
        // finally "VPN". For example, protocol "vless" over a tcp network without reality gives
        // "VLESS".
        String protoName = Intrinsics.areEqual(protocolStr, "hysteria") ? "Hysteria"
                : Intrinsics.areEqual(stream != null ? stream.optString("security") : null, "reality")
                ? (StringsKt.indexOf(remarks, "Backup", 0, true) >= 0 ? "Reality (резерв)" : "Reality")
                : Intrinsics.areEqual(stream != null ? stream.optString("network") : null, "xhttp") ? "XHTTP"
                : Intrinsics.areEqual(stream != null ? stream.optString("network") : null, "grpc") ? "gRPC"
                : proto != null ? proto.optString("protocol") != null
                ? (proto.optString("protocol").length() > 0 ? proto.optString("protocol") : null) != null
                ? proto.optString("protocol").toUpperCase(Locale.ROOT) : "VPN" : "VPN" : "VPN";
        // Only the first "#digits" group is used, so remarks "Reality #3 #7" give number "3".
        Matcher numberMatcher = Pattern.compile("#(\\d+)").matcher(remarks);
        String number = numberMatcher.find() ? numberMatcher.group(1) : null;
        String countryCode = null;
        int[] codePoints = remarks.codePoints().toArray();
        // The loop stops one short of the end so that pos + 1 stays in bounds; empty remarks give
        // -1 and the loop is skipped.
        int length = codePoints.length - 1;

        // A flag emoji is a pair of regional indicator symbols; map it back to the two-letter country code.
        for (int pos = 0; pos < length; pos++) {
            int nextPos = pos + 1;
            int first = codePoints[pos];
            int second = codePoints[nextPos];
            // Regional indicators span 127462 to 127487. Subtracting 127397 maps 127462 to 65,
            // which is 'A', so the pair decodes to two capital letters, such as "DE".
            if (127462 <= first && first < 127488 && 127462 <= second && second < 127488) {
                countryCode = "" + ((char) (first - 127397)) + ((char) (second - 127397));
                break;
            }
        }
        String serverRegion = (String) (countryCode != null ? countryNames.get(countryCode) : null);
        // An unknown code is shown as the code itself, and no flag gives an empty region.
        if (serverRegion == null) serverRegion = countryCode != null ? countryCode : "";
        // The number is appended after a space, so protocol label "Reality" and number 3 give
        // "Reality 3".
        String serverName = (number != null ? protoName + " " + number : protoName);
        return new ServerInfo(i, serverName, serverRegion);
    }

    /**
     * Every rule is built as type "field" with its outbound tag; callers then add the match
     * conditions.
     */
    public static JSONObject routeRule(String tag) throws JSONException {
        return new JSONObject().put("type", "field").put("outboundTag", tag);
    }

    /**
     * Lets buildConfig rethrow JSONException and other checked throwables without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
