// Stands in for the app's server (MainApi, ApiService, the files they link) and WeChat's sign-in API, over resources/data.json.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID

class StandInServer(private val dir: File = File("stubs/server/resources"), port: Int = 0) {
    private class Fail(val code: Int, message: String) : Exception(message)

    private val gson = GsonBuilder().serializeNulls().create()
    private val data = JsonParser.parseString(File(dir, "data.json").readText()).asJsonObject
    private val users = mutableListOf<JsonObject>()
    private val sessions = mutableMapOf<String, JsonObject>()
    private val orders = mutableListOf<JsonObject>()
    private val feedbacks = mutableListOf<JsonObject>()
    private val events = mutableListOf<JsonObject>()
    private val wxCodes = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** host:port for the app's settings */
    val host: String get() = "127.0.0.1:${server.address.port}"

    private val api: Map<String, (JsonObject, HttpExchange) -> JsonElement> = mapOf(
        "/app/resource/getCategoryList" to { req, _ ->
            gson.toJsonTree(list("categories").filter { req.int("type") == null || it.int("location") == req.int("type") })
        },
        "/app/resource/list" to { req, _ -> resources(req) },
        "/app/config/getInfos" to { _, _ -> data["adOption"] },
        "/app/version/queryUpdateInfo" to { req, _ -> update(req) },
        "/app/goods/list" to { _, _ -> data["goods"] },
        "/app/user/login" to ::login,
        "/app/user/info" to { _, ex -> userOf(ex) },
        "/app/pay/alipayOrder" to { req, ex ->
            val order = order(req, ex, "ALIPAY")
            JsonPrimitive("app_id=${req.str("aliAppId")}&out_trade_no=${order.str("orderNo")}&total_amount=${order["amount"].asLong / 10000.0}&subject=${order.str("subject")}")
        },
        "/app/pay/wePayOrder" to { req, ex -> wePay(req, order(req, ex, "WEPAY")) },
        "/app/feedback/submit" to { req, _ ->
            if (req.str("content").isNullOrBlank()) throw Fail(400, "反馈内容不能为空")
            JsonPrimitive(feedbacks.add(req))
        },
        "/app/event/report" to { req, ex ->
            JsonPrimitive(events.add(JsonObject().apply { addProperty("action", query(ex)["action"]); add("params", req) }))
        },
    )

    init {
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** What the app sent: feedbacks, and the orders it made (for the payment side's notice, [markPaid]). */
    val feedbackList: List<JsonObject> get() = feedbacks
    val orderList: List<JsonObject> get() = orders
    /** The events the app reported, in order: each {action, params}. */
    val reported: List<JsonObject> get() = events.toList()

    /** The payment service's notice that an order is paid: its user is a member for the good's term from then on. */
    fun markPaid(orderNo: String) {
        val order = orders.first { it.str("orderNo") == orderNo }.apply { addProperty("status", "PAID") }
        val good = list("goods").first { it["id"] == order["goodsId"] }
        val user = users.first { it["id"] == order["userId"] }
        val from = maxOf(System.currentTimeMillis(), user.get("memberTime")?.takeUnless { it.isJsonNull }?.asLong ?: 0L)
        user.addProperty("memberType", good.str("memberType"))
        user.addProperty("memberTime", from + good.int("dayNum")!! * 86_400_000L)
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            path.startsWith("/files/") -> file(ex, path.removePrefix("/files/"))
            path.startsWith("/sns/") -> reply(ex, 200, wechat(path, query(ex)))
            else -> {
                val route = api[path] ?: return reply(ex, 404, envelope(404, "no such api: $path", null))
                val text = ex.requestBody.readBytes().decodeToString()
                val req = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                reply(ex, 200, try {
                    envelope(200, "ok", route(req, ex))
                } catch (f: Fail) {
                    envelope(f.code, f.message!!, null)
                })
            }
        }
    }

    private fun envelope(code: Int, msg: String, result: JsonElement?) = JsonObject().apply {
        addProperty("code", code.toString())
        addProperty("msg", msg)
        add("result", result)
    }

    private fun reply(ex: HttpExchange, status: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun file(ex: HttpExchange, name: String) {
        val file = File(dir, "files/$name").takeIf { it.isFile && ".." !in name }
            ?: return reply(ex, 404, envelope(404, "no such file: $name", null))
        ex.responseHeaders.add("Content-Type", URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
        ex.sendResponseHeaders(200, file.length())
        ex.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    private fun query(ex: HttpExchange) = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun list(key: String) = data[key].asJsonArray.map { it.asJsonObject }

    private fun JsonObject.int(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asInt

    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    // 分类（categoryId，首页以 type 传分类）或标题关键字，分页从 1 开始
    private fun resources(req: JsonObject): JsonElement {
        val category = req.int("categoryId") ?: req.int("type")
        val keyword = req.str("keyword")
        val found = list("videos").filter {
            (category == null || it.int("categoryId") == category) && (keyword == null || it.str("title")!!.contains(keyword, true))
        }
        val size = req.int("pageSize") ?: found.size.coerceAtLeast(1)
        val page = found.drop((((req.int("pageIndex") ?: 1) - 1) * size).coerceAtLeast(0)).take(size)
        return JsonObject().apply {
            add("items", gson.toJsonTree(page.map {
                mapOf(
                    "id" to it["id"], "categoryId" to it["categoryId"], "assetCateoryName" to it["title"],
                    "asset" to listOf(mapOf(
                        "id" to it["id"], "categoryId" to it["categoryId"], "title" to it["title"], "vip" to it["vip"],
                        "visitCount" to it["visitCount"], "collectCount" to it["collectCount"],
                        "url" to "http://$host/files/${it.str("file")}", "faceUrl" to "files/${it.str("cover")}",
                    )),
                )
            }))
        }
    }

    private fun update(req: JsonObject): JsonElement {
        val latest = data["update"].asJsonObject
        val lastVersion = (req.int("versionCode") ?: 0) >= latest.int("versionCode")!!
        return JsonObject().apply {
            addProperty("lastVersion", lastVersion)
            add("force", latest["force"])
            add("updateLog", latest["updateLog"])
            if (!lastVersion) addProperty("downloadUrl", "http://$host/files/${latest.str("file")}")
        }
    }

    // 以 (登录方式, openId) 找到或创建用户，并开始会话
    private fun login(req: JsonObject, ex: HttpExchange): JsonElement {
        val openId = req.str("openId") ?: throw Fail(400, "缺少 openId")
        val found = users.find { it.str("bindWay") == req.str("bindWay") && it.str("openId") == openId }
        val user = found ?: JsonObject().apply {
            addProperty("id", users.size + 1)
            addProperty("memberType", "NORMAL")
            add("bindWay", req["bindWay"])
            addProperty("openId", openId)
            users += this
        }
        listOf("nickname", "faceUrl", "unionid", "appKey", "channel", "deviceId", "appSystem").forEach { key -> req[key]?.let { user.add(key, it) } }
        val session = UUID.randomUUID().toString()
        sessions[session] = user
        ex.responseHeaders.add("Set-Cookie", "SESSION=$session; Path=/")
        return user.deepCopy().apply { addProperty("isRegister", found == null) }
    }

    private fun userOf(ex: HttpExchange): JsonObject = ex.requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(";") }.map { it.trim() }.firstOrNull { it.startsWith("SESSION=") }
        ?.let { sessions[it.removePrefix("SESSION=")] } ?: throw Fail(401, "请先登录")

    // 新订单为未支付
    private fun order(req: JsonObject, ex: HttpExchange, channel: String): JsonObject {
        val user = userOf(ex)
        val good = list("goods").find { it.int("id") == req.int("goodsId") } ?: throw Fail(400, "商品不存在")
        return JsonObject().apply {
            addProperty("orderNo", "SO%d%04d".format(System.currentTimeMillis(), orders.size))
            add("userId", user["id"])
            add("goodsId", good["id"])
            add("subject", good["name"])
            add("amount", good["realPrice"])
            addProperty("channel", channel)
            addProperty("status", "UNPAID")
            orders += this
        }
    }

    private fun wePay(req: JsonObject, order: JsonObject): JsonElement {
        val fields = linkedMapOf(
            "appid" to req.str("wxAppId").orEmpty(), "nonceStr" to UUID.randomUUID().toString().replace("-", ""),
            "packageVal" to "Sign=WXPay", "partnerId" to "standin", "prepayId" to order.str("orderNo")!!,
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
        )
        val sign = MessageDigest.getInstance("MD5").digest(fields.entries.joinToString("&").toByteArray())
        return gson.toJsonTree(fields + ("sign" to sign.joinToString("") { "%02X".format(it) }))
    }

    // 微信登录：code 换 token，token 换用户信息
    private fun wechat(path: String, query: Map<String, String>): JsonObject = when (path) {
        "/sns/oauth2/access_token" -> query["code"]?.takeIf { it.isNotBlank() }?.let { code ->
            val token = UUID.randomUUID().toString()
            // Each exchange stores a new token for the code, and no entry is ever removed, so a
            // code can be exchanged any number of times and a token never lapses despite the 7200
            // s it states. With WeChat, a code works once and the access token expires.
            wxCodes[token] = code
            JsonObject().apply {
                addProperty("access_token", token)
                addProperty("expires_in", 7200)
                addProperty("refresh_token", UUID.randomUUID().toString())
                // The openid and unionid are built from the code, so each new code yields a
                // different user at login. With WeChat, a user's openid stays the same for an app
                // across sign-ins.
                addProperty("openid", "wx_$code")
                addProperty("scope", "snsapi_userinfo")
                addProperty("unionid", "union_$code")
            }
        } ?: wxError(40029, "invalid code")
        "/sns/userinfo" -> wxCodes[query["access_token"]]?.takeIf { "wx_$it" == query["openid"] }?.let { code ->
            JsonObject().apply {
                // The profile is made up from the code, with an empty place and picture and sex 0.
                // WeChat instead returns the signed-in user's own profile.
                addProperty("openid", "wx_$code")
                addProperty("nickname", "微信用户${code.takeLast(4)}")
                addProperty("sex", 0)
                addProperty("province", "")
                addProperty("city", "")
                addProperty("country", "CN")
                addProperty("headimgurl", "")
                add("privilege", gson.toJsonTree(emptyList<String>()))
                addProperty("unionid", "union_$code")
            }
        } ?: wxError(40014, "invalid access_token")
        else -> wxError(40001, "no such api: $path")
    }

    private fun wxError(code: Int, msg: String) = JsonObject().apply {
        addProperty("errcode", code)
        addProperty("errmsg", msg)
        addProperty("expires_in", 0)
    }
}

fun main(args: Array<String>) {
    val server = StandInServer(port = args.firstOrNull()?.toInt() ?: 0).start()
    println("stand-in server on http://${server.host}")
}
