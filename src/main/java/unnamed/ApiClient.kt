/*
 * ApiClient talks to a JSON HTTP backend and also runs Google sign-in through Credential Manager.
 * sendRequest is the single transport: it reads the base URL from SettingsStore on every call,
 * sends an optional JSON body and bearer token, and returns the response text or throws
 * ApiException for any non-2xx status. Each fetch method builds a path, calls sendRequest and
 * turns the text into a data class with org.json. fetchSession and fetchOrder both go through
 * parseOrder. signInWithGoogle is a suspend function that does not use the HTTP path.
 */
package unnamed

import android.app.Activity
import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

object ApiClient {

    /** Все запросы идут на этот адрес через HTTPS; настройка "api_url" задаёт другой. */
    private val baseUrl: String
        get() = SettingsStore.prefs.getString("api_url", null) ?: "https://api.service.example"

    /** Выполняет HTTP-запрос и возвращает тело ответа как обычный текст. */
    @JvmStatic
    fun sendRequest(method: String, path: String, token: String? = null, body: JSONObject? = null): String {
        // The path is appended as is, so callers pass it with a leading '/'. Because baseUrl is
        // read on each call, a changed "api_url" setting takes effect on the next request.
        val url = URL(baseUrl + path)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.apply {
                requestMethod = method
                // Timeouts are in milliseconds: 10 s to connect and 20 s to read.
                connectTimeout = 10_000
                readTimeout = 20_000
                setRequestProperty("Accept", "application/json")
                setRequestProperty("User-Agent", "ExampleClient-Android/0.4.5")
                if (token != null) {
                    // Сессионный токен передаётся в заголовке Authorization.
                    setRequestProperty("Authorization", "Bearer $token")
                }
            }
            if (body != null) {
                // doOutput must be set before outputStream is opened, and the body must be written
                // before responseCode is read, because reading the status sends the request.
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            // errorStream can be null, and the safe calls then turn a missing body into "".
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            if (status !in 200..299) {
                // The error body may not be JSON, so parsing is wrapped. A missing "detail" gives
                // "", which counts as blank. For example, a 503 with an HTML body yields "Сервер
                // временно недоступен", and a 404 without detail yields "Ошибка 404".
                val detail = runCatching { JSONObject(text).optString("detail") }.getOrNull()
                val message = if (!detail.isNullOrBlank()) detail else when (status) {
                    401 -> "Сессия истекла — войдите снова"
                    429 -> "Слишком много попыток. Попробуйте позже"
                    else -> if (status >= 500) "Сервер временно недоступен" else "Ошибка $status"
                }
                throw ApiException(message, status)
            }
            return text
        } finally {
            // Runs both after the return and after the throw above, so the connection is released
            // either way.
            connection.disconnect()
        }
    }

    /**
     * Загружает конфигурации подписки по идентификатору из её ссылки.
     * Ответ может прийти в base64; возвращает список JSON-объектов.
     */
    fun fetchSubscriptionUrls(subscriptionUrl: String): List<JSONObject> {
        val base = subscriptionUrl
            .substringAfter("/sub/")
            .substringBefore('?')
            .substringBefore('#')
            .trim('/')
        // Идентификатор подставляется в путь запроса — допускаются только буквы, цифры, '-' и '_'.
        require(base.isNotEmpty() && base.all { it.isLetterOrDigit() || it == '-' || it == '_' }) { "bad sub id" }
        val raw = sendRequest("GET", "/json/$base", token = null, body = null).trim()
        // Text that is neither JSON nor valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        val decoded = when {
            // Если ответ уже JSON (массив или объект) — берём как есть.
            raw.startsWith("[") || raw.startsWith("{") -> raw
            else -> String(Base64.decode(raw, Base64.DEFAULT), Charsets.UTF_8).trim()
        }
        // Elements of an array that are not objects are skipped, and any other text must parse as
        // one JSONObject or JSONException is thrown.
        if (decoded.startsWith("[")) {
            val arr = JSONArray(decoded)
            val out = mutableListOf<JSONObject>()
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { out.add(it) }
            }
            return out
        }
        return listOf(JSONObject(decoded))
    }

    /** Запрашивает сервер: доступно ли обновление приложения (версия на сервере + адрес файла). */
    fun fetchAppVersion(): AppVersion {
        // getInt and getString throw JSONException when the field is missing, but notes falls back
        // to "".
        val obj = JSONObject(sendRequest("GET", "/download/version.json", token = null, body = null))
        val url = obj.getString("url")
        return AppVersion(
            versionCode = obj.getInt("versionCode"),
            versionName = obj.getString("versionName"),
            url = if (url.startsWith("/")) baseUrl + url else url,
            sha256 = obj.getString("sha256").lowercase(Locale.ROOT),
            notes = obj.optString("notes"),
        )
    }

    /** Загружает данные пользователя: ключи, заказы, подписку и ссылки подписок. */
    fun fetchSession(token: String): SessionInfo {
        val obj = JSONObject(sendRequest("GET", "/api/session/me", token, null))
        // Missing "keys" or "orders" arrays are treated as empty.
        val keysArray = obj.optJSONArray("keys") ?: JSONArray()
        val allKeys = mutableListOf<String>()
        for (i in 0 until keysArray.length()) {
            // An entry that is not an object is skipped, while an object without "key_value" adds
            // "".
            val key = obj.let { keysArray.optJSONObject(i)?.optString("key_value") }
            if (key != null) allKeys.add(key)
        }
        // Only http(s) keys whose text contains "/sub/" count as subscription links.
        val subs = allKeys.filter { it.startsWith("http") && it.indexOf("/sub/") >= 0 }

        val ordersArray = obj.optJSONArray("orders") ?: JSONArray()
        // user_id is 0 when absent.
        val userId = obj.optLong("user_id")
        // email is null when the field is missing, JSON null, or blank.
        val email = obj.optString("email").takeIf { !obj.isNull("email") && it.trim().isNotEmpty() }
        // Walks indices 0 until length and drops entries that are not objects.
        val orders = generateSequence(0) { it + 1 }
            .take(ordersArray.length())
            .mapNotNull { ordersArray.optJSONObject(it)?.let { o -> parseOrder(o) } }
            .toList()
        // The comparison with "null" drops a JSON null that optString has rendered as text, as
        // well as blank values.
        val effectiveTariff = obj.optString("tariff").takeIf { it.trim().isNotEmpty() && it != "null" }
        val effectiveSubscription = obj.optString("subscription_end").takeIf { it.trim().isNotEmpty() && it != "null" }
        val isBanned = obj.optBoolean("is_banned")
        // The first non-blank value among full_name, username and email, in that order, or null
        // when none has one.
        val displayName = listOf("full_name", "username", "email")
            .mapNotNull { obj.optString(it)?.takeIf { n -> n.trim().isNotEmpty() && n != "null" } }
            .firstOrNull()
        return SessionInfo(userId, email, orders, effectiveTariff, effectiveSubscription, isBanned, displayName, subs)
    }

    /** Загружает заказ по его номеру. */
    fun fetchOrder(token: String, orderId: Int): OrderInfo {
        // The numeric id goes straight into the path, and the body is parsed the same way as the
        // orders in fetchSession.
        val raw = sendRequest("GET", "/api/session/orders/$orderId", token, null)
        val obj = JSONObject(raw)
        return parseOrder(obj)
    }

    /** Загружает реквизиты для ручной оплаты (карта / СБП). */
    fun fetchPaymentDetails(): PaymentDetails {
        // Missing fields become "".
        val obj = JSONObject(sendRequest("GET", "/api/payment-details", token = null, body = null))
        return PaymentDetails(
            cardNumber = obj.optString("card_number"),
            sbpPhone = obj.optString("sbp_phone"),
            sbpBank = obj.optString("sbp_bank"),
        )
    }

    /** Вход через Google с помощью Credential Manager; при успехе возвращает ID-токен. */
    suspend fun signInWithGoogle(activity: Activity): GoogleSignInResult {
        val option = GetGoogleIdOption.Builder()
            .setServerClientId("YOUR_SERVER_CLIENT_ID")
            .build()
        val request = GetCredentialRequest(listOf(option))
        return try {
            // getCredential suspends while the system UI is shown and needs the Activity for it.
            val credential = CredentialManager.create(activity).getCredential(activity, request).credential
            // Only a CustomCredential of the Google ID token type is unpacked. Any other
            // credential is reported as an unexpected answer.
            if (credential is CustomCredential &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                GoogleSignInResult.Success(GoogleIdTokenCredential.createFrom(credential.data).idToken)
            } else {
                GoogleSignInResult.Error("Google вернул неожиданный ответ. Попробуйте ещё раз")
            }
        } catch (e: GetCredentialCancellationException) {
            GoogleSignInResult.Cancelled
        } catch (e: NoCredentialException) {
            GoogleSignInResult.Error("На телефоне нет аккаунта Google. Добавьте его в настройках Android")
        } catch (e: GetCredentialException) {
            // В сообщение попадает только последняя часть типа ошибки.
            GoogleSignInResult.Error("Вход через Google сейчас недоступен (${e.type.substringAfterLast('.')})")
        }
    }

    /** Загружает тарифы, сроки и цены со сервера. */
    fun fetchTariffs(): TariffPlan {
        val obj = JSONObject(sendRequest("GET", "/api/tariffs", token = null, body = null))
        val tariffsObj = obj.getJSONObject("tariffs")
        // One entry is built per key of "tariffs", in the order the keys iterate. The cast throws
        // ClassCastException if the result is not a TariffOption.
        val tariffs = tariffsObj.keys().asSequence().map { id -> LambdaAdapter(4, tariffsObj).invoke(id) as TariffOption }.toList()

        val durationsArr = obj.getJSONArray("durations")
        // getInt throws if any duration is not a number.
        val durations = (0 until durationsArr.length()).mapTo(ArrayList()) { durationsArr.getInt(it) }

        val pricesObj = obj.getJSONObject("prices")
        val prices = mutableMapOf<String, Map<Int, Int>>()
        for (tid in pricesObj.keys().asSequence()) {
            val durMap = pricesObj.getJSONObject(tid)
            // JSON keys are strings, so {"basic":{"3":549}} gives prices["basic"] = {3: 549}. A
            // non-numeric key throws NumberFormatException.
            prices[tid] = durMap.keys().asSequence().associate { dur -> dur.toInt() to durMap.getInt(dur) }
        }
        return TariffPlan(tariffs, durations, prices)
    }

    /** Парсит заказ из JSON ответа сервера. */
    fun parseOrder(obj: JSONObject): OrderInfo = OrderInfo(
        id = obj.getInt("order_id"),
        duration = obj.optInt("duration", 30),
        price = obj.optInt("price"),
        status = obj.optString("status"),
        paymentCode = obj.takeIf { !it.isNull("payment_code") }?.optString("payment_code")
            ?.takeIf { it.trim().isNotEmpty() },
    )
}
