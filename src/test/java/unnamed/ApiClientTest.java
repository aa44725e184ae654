/*
 * Calls ApiClient against a new local Backend in each test, found through the api_url preference.
 * It checks how the JSON answers become SessionInfo, TariffPlan, OrderInfo, PaymentDetails and
 * AppVersion objects, and how error statuses become ApiException messages. signIn and order use
 * the raw sendRequest to reach a paid session in the same steps the app takes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import backend.Backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The backend client against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // LegionApp has its own test
public class ApiClientTest {
    private Backend backend;

    @Before
    public void pointTheClientAtTheStandIn() throws Exception {
        backend = new Backend();
        // This test runs with the plain Application class, so it points SettingsStore at the
        // "legion" preferences itself.
        SettingsStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("legion", 0);
        SettingsStore.prefs.edit().putString("api_url", backend.url()).apply();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Signs in through Telegram, as the app's login polling does, and returns the session token. */
    private String signIn(String name) throws Exception {
        JSONObject login = new JSONObject(ApiClient.sendRequest("POST", "/api/auth/telegram", null, new JSONObject()));
        backend.confirmTelegram(login.getString("token"), name);
        // After the backend confirms the login, polling its token returns status confirmed and the
        // session token.
        JSONObject status = new JSONObject(ApiClient.sendRequest("GET", "/api/auth/telegram/" + login.getString("token"), null, null));
        assertEquals("confirmed", status.getString("status"));
        return status.getString("token");
    }

    private int order(String token, String tariff, int months) throws Exception {
        String body = ApiClient.sendRequest("POST", "/api/session/orders", token, new JSONObject().put("tariff", tariff).put("duration", months));
        // Only order_id is read from the answer; the order stays pending until a test confirms
        // payment.
        return new JSONObject(body).getInt("order_id");
    }

    @Test
    public void sessionShowsThePaidTariffItsEndAndTheSubscriptionUrl() throws Exception {
        String token = signIn("anna");
        int orderId = order(token, "family", 3);
        backend.confirmPayment(orderId);

        SessionInfo session = ApiClient.INSTANCE.fetchSession(token);

        assertEquals("family", session.tariff);
        // The end date is today's UTC date plus the three ordered months, written as an ISO date
        // string.
        assertEquals(LocalDate.now(ZoneOffset.UTC).plusMonths(3).toString(), session.subscriptionEnd);
        assertEquals("anna", session.displayName);
        assertNull(session.email);
        assertEquals(false, session.isBanned);
        assertEquals(1, session.subs.size());
        // The single subscription url lives under the backend's /sub/ path.
        assertTrue(session.subs.get(0).startsWith(backend.url() + "/sub/"));
        assertEquals(1, session.orders.size());
        assertEquals(orderId, session.orders.get(0).id);
        assertEquals("paid", session.orders.get(0).status);
    }

    @Test
    public void subscriptionConfigsComeAsJsonOrAsBase64() throws Exception {
        backend.addServer(new JSONObject().put("remarks", "🇩🇪 #1"));
        backend.addServer(new JSONObject().put("remarks", "🇫🇮 #2"));
        String token = signIn("boris");
        backend.confirmPayment(order(token, "personal", 1));
        String url = ApiClient.INSTANCE.fetchSession(token).subs.get(0);

        // Unencoded, each config in the answer becomes one JSONObject, kept in the backend's
        // order.
        List<JSONObject> plain = ApiClient.INSTANCE.fetchSubscriptionUrls(url);
        backend.setBase64Subscriptions(true);
        // The same url with a query and a fragment still yields both configs when the backend
        // answers in base64.
        List<JSONObject> decoded = ApiClient.INSTANCE.fetchSubscriptionUrls(url + "?x=1#name");

        assertEquals(2, plain.size());
        assertEquals("🇫🇮 #2", plain.get(1).getString("remarks"));
        assertEquals(2, decoded.size());
        assertEquals("🇩🇪 #1", decoded.get(0).getString("remarks"));
        try {
            // An id containing ../ must be refused with IllegalArgumentException; any other
            // outcome fails the test.
            ApiClient.INSTANCE.fetchSubscriptionUrls(backend.url() + "/sub/../api");
            fail("a sub id with other characters must not reach the request");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void tariffsCarryTheirTitlesLimitsPeriodsAndPrices() throws Exception {
        TariffPlan plan = ApiClient.INSTANCE.fetchTariffs();

        TariffOption family = plan.findOption("family");
        assertEquals("Семейный", family.title);
        assertEquals(5, family.deviceLimit);
        assertEquals(250, family.monthlyPrice);
        assertEquals(List.of(1, 3, 6, 12), plan.periods);
        // 250 a month for 12 months is 3000, and 80/100 of that is 2400, the amount expected for
        // the twelve-month family period.
        assertEquals(250 * 12 * 80 / 100, plan.usedAmount("family", 12));
        // An unknown tariff name gives null rather than an exception.
        assertNull(plan.findOption("gold"));
    }

    @Test
    public void orderAndPaymentDetails() throws Exception {
        String token = signIn("vera");
        int orderId = order(token, "personal", 6);

        OrderInfo order = ApiClient.INSTANCE.fetchOrder(token, orderId);
        PaymentDetails details = ApiClient.INSTANCE.fetchPaymentDetails();

        assertEquals(orderId, order.id);
        assertEquals(6, order.duration);
        assertEquals(540, order.price);
        assertEquals("pending", order.status);
        // The payment code is WN- followed by the order id, so order 7 gives WN-7.
        assertEquals("WN-" + orderId, order.paymentCode);
        assertEquals("0000 0000 0000 0000", details.cardNumber);
        assertEquals("+7 900 000-00-00", details.sbpPhone);
        assertEquals("Банк", details.sbpBank);
    }

    @Test
    public void appVersionGetsAnAbsoluteUrlAndALowerCaseChecksum() throws Exception {
        backend.publishVersion(12, "0.5.0", new byte[] {1, 2, 3}, "Исправления");

        AppVersion version = ApiClient.INSTANCE.fetchAppVersion();

        assertEquals(12, version.versionCode);
        assertEquals("0.5.0", version.versionName);
        // The url the backend publishes is returned joined onto the backend's base url.
        assertEquals(backend.url() + "/download/app.apk", version.url);
        assertEquals("039058c6f2c0cb492c533b0a4d14ef77cc0f78abccced5287d84a1a2011cfb81", version.sha256);
        assertEquals("Исправления", version.notes);
    }

    /**
     * Runs the call and returns the ApiException's code and message joined by a space. Any other
     * exception, or none at all, fails the test.
     */
    private static String message(ThrowingCall call) {
        try {
            call.run();
        } catch (ApiException e) {
            return e.code + " " + e.getMessage();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no ApiException");
    }

    private interface ThrowingCall {
        void run() throws Exception;
    }

    @Test
    public void errorsBecomeTheMessagesTheAppShows() throws Exception {
        String token = signIn("gleb");
        // With the payment details removed, their endpoint answers 503.
        backend.setPaymentDetails(null);

        assertEquals("404 Заказ не найден", message(() -> ApiClient.INSTANCE.fetchOrder(token, 999)));
        assertEquals("401 Сессия истекла — войдите снова", message(() -> ApiClient.INSTANCE.fetchSession("expired")));
        assertEquals("503 Сервер временно недоступен", message(() -> ApiClient.INSTANCE.fetchPaymentDetails()));
        // When no version is published, the 404 carries no message of its own, and the client
        // falls back to a generic text that contains the code.
        assertEquals("404 Ошибка 404", message(() -> ApiClient.INSTANCE.fetchAppVersion()));
        // signIn has already made one login request, so these four bring the count to five, and
        // the sixth below is answered with 429.
        for (int i = 0; i < 4; i++) {
            ApiClient.sendRequest("POST", "/api/auth/telegram", null, new JSONObject());
        }
        assertEquals("429 Слишком много попыток. Попробуйте позже",
                message(() -> ApiClient.sendRequest("POST", "/api/auth/telegram", null, new JSONObject())));
    }
}
