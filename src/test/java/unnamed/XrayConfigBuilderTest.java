/*
 * Checks XrayConfigBuilder on a fixed remote config. It covers buildConfig's output for default
 * settings and for settings without Russian routing, and the names and locations parseServer gives
 * servers. Configs are compared through rules, which turns each routing rule into a short
 * "tag:match" string so the whole rule order fits in one list assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class XrayConfigBuilderTest {

    private static JSONObject remote() throws Exception {
        // A config with remarks, a socks inbound, a proxy outbound with mux on and a direct
        // outbound; the tests check which parts the builder drops, replaces or keeps.
        return new JSONObject("{\"remarks\":\"🇩🇪 #3\",\"inbounds\":[{\"tag\":\"socks\"}],\"outbounds\":["
                + "{\"tag\":\"proxy\",\"protocol\":\"vless\",\"mux\":{\"enabled\":true}},"
                + "{\"tag\":\"direct\",\"protocol\":\"freedom\",\"settings\":{\"domainStrategy\":\"UseIP\"}}]}");
    }

    /** Each rule as "outboundTag:what it matches". */
    private static List<String> rules(JSONObject config) throws Exception {
        JSONArray rules = config.getJSONObject("routing").getJSONArray("rules");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            // A rule is reduced to the first of port, network, ip or domain it has, and an array
            // to its first entry, so later entries go unchecked.
            String match = rule.has("port") ? "port " + rule.getString("port")
                    : rule.has("network") ? rule.getString("network")
                    : rule.has("ip") ? rule.getJSONArray("ip").getString(0) : rule.getJSONArray("domain").getString(0);
            out.add(rule.getString("outboundTag") + ":" + match);
        }
        return out;
    }

    @Test
    public void defaultSettingsRouteRussiaDirectThroughTheRussianDns() throws Exception {
        JSONObject remote = remote();
        JSONObject config = new JSONObject(XrayConfigBuilder.buildConfig(remote, new VpnSettings()));

        // remarks is missing from the output but still on the input, as the last assertion of this
        // block checks, so the builder leaves the remote object unchanged.
        assertFalse(config.has("remarks"));
        assertEquals("warning", config.getJSONObject("log").getString("loglevel"));
        JSONArray inbounds = config.getJSONArray("inbounds");
        assertEquals(1, inbounds.length());
        // Only one inbound comes out, and its settings name the interface xray0.
        assertEquals("xray0", inbounds.getJSONObject(0).getJSONObject("settings").getString("name"));
        JSONArray outbounds = config.getJSONArray("outbounds");
        // Four outbounds: the remote proxy with mux removed and the remote direct with its
        // settings kept, then block and dns-out.
        assertEquals(4, outbounds.length());
        assertFalse(outbounds.getJSONObject(0).has("mux"));
        assertEquals("UseIP", outbounds.getJSONObject(1).getJSONObject("settings").getString("domainStrategy"));
        assertEquals("block", outbounds.getJSONObject(2).getString("tag"));
        assertEquals("dns-out", outbounds.getJSONObject(3).getString("tag"));
        assertEquals("🇩🇪 #3", remote.getString("remarks"));

        JSONObject dns = config.getJSONObject("dns");
        JSONArray servers = dns.getJSONArray("servers");
        // The first server is an object marked skipFallback; the next two are plain addresses, and
        // queries ask for IPv4 only.
        assertEquals("77.88.8.8", servers.getJSONObject(0).getString("address"));
        assertEquals(true, servers.getJSONObject(0).getBoolean("skipFallback"));
        assertEquals("1.1.1.1", servers.getString(1));
        assertEquals("1.0.0.1", servers.getString(2));
        assertEquals("UseIPv4", dns.getString("queryStrategy"));
        assertEquals(List.of("dns-out:port 53", "direct:10.0.0.0/8", "direct:77.88.8.8",
                "direct:ext:legion-geosite.dat:category-ru", "direct:ext:legion-geoip.dat:ru", "proxy:tcp,udp"), rules(config));
    }

    @Test
    public void withoutRussianRoutingAdsAreBlockedAndTheChosenDnsIsUsed() throws Exception {
        // Same as unknownDns below except for the sixth value, true here, and the DNS name.
        VpnSettings settings = new VpnSettings(false, false, "", "", "all", true, "google", Set.of());
        JSONObject config = new JSONObject(XrayConfigBuilder.buildConfig(remote(), settings));

        JSONArray servers = config.getJSONObject("dns").getJSONArray("servers");
        // Two servers, against three for the default settings, and no server object marked
        // skipFallback.
        assertEquals(2, servers.length());
        assertEquals("8.8.8.8", servers.getString(0));
        // No direct rules for the ru lists here; the ads list goes to block, after the
        // private-range rule.
        assertEquals(List.of("dns-out:port 53", "direct:10.0.0.0/8", "block:ext:legion-geosite.dat:category-ads-all",
                "proxy:tcp,udp"), rules(config));

        VpnSettings unknownDns = new VpnSettings(false, false, "", "", "all", false, "opendns", Set.of());
        JSONArray fallback = new JSONObject(XrayConfigBuilder.buildConfig(remote(), unknownDns)).getJSONObject("dns").getJSONArray("servers");
        // A DNS name the builder does not know falls back to the list that starts with 1.1.1.1.
        assertEquals("1.1.1.1", fallback.getString(0));
    }

    /**
     * Builds a config with one outbound and returns parseServer's result as "name|location"; it
     * also checks that the id passed in, 4, is kept.
     */
    private static String label(String remarks, String protocol, String security, String network) throws Exception {
        JSONObject stream = new JSONObject().put("security", security).put("network", network);
        JSONObject json = new JSONObject().put("remarks", remarks)
                .put("outbounds", new JSONArray().put(new JSONObject().put("protocol", protocol).put("streamSettings", stream)));
        ServerInfo info = XrayConfigBuilder.parseServer(json, 4);
        assertEquals(4, info.id);
        return info.name + "|" + info.location;
    }

    @Test
    public void serverNamesComeFromProtocolNumberAndFlag() throws Exception {
        // Hysteria comes out as its own name even on reality, and with no "#n" in remarks no
        // number is added.
        assertEquals("Hysteria|Нидерланды", label("🇳🇱", "hysteria", "reality", "tcp"));
        // "#3" in remarks adds 3 to the name; the flag gives the country name.
        assertEquals("Reality 3|Германия", label("🇩🇪 Frankfurt #3", "vless", "reality", "tcp"));
        // The word backup adds "(резерв)" before the number.
        assertEquals("Reality (резерв) 2|Финляндия", label("🇫🇮 backup #2", "vless", "reality", "tcp"));
        // The xhttp transport names the server, and this flag comes out as the code BR.
        assertEquals("XHTTP|BR", label("🇧🇷", "vless", "tls", "xhttp"));
        assertEquals("gRPC 12|", label("#12", "vless", "tls", "grpc"));
        // An unknown protocol gives its name in capitals, and an empty protocol gives VPN.
        assertEquals("TROJAN|", label("", "trojan", "tls", "tcp"));
        assertEquals("VPN|", label("", "", "tls", "tcp"));
        // With no outbounds the name is VPN plus the number from remarks.
        ServerInfo withoutOutbounds = XrayConfigBuilder.parseServer(new JSONObject().put("remarks", "🇺🇸 #1"), 0);
        assertEquals("VPN 1", withoutOutbounds.name);
        assertEquals("США", withoutOutbounds.location);
    }
}
