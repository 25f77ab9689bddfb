// Stand-in for the app's IM server, its services: translation (channels, each user's settings per chat), stickers (search by name, each user's saved ones), the latest app version and its file, sensitive words (and the push that they changed).
package imserver;

import com.garmelio.base.http.api.Api;
import com.garmelio.base.quickweb.QuickWebEntity;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMServerMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AesCodec;

/**
 * Translation here is a rule of this stand-in, not a language service: the answer is the text with
 * the target language's code in front, "[fr] hello" for "hello" to "fr". The latest version is
 * the one last published, its file served over HTTP on a port of its own. Sensitive words are
 * answered page by page, those changed after the updateTime asked about, with the newest
 * updateTime of all. Quick web entries are kept per user; one with a password shows its address
 * only to its detail asked with the password. HTTPDNS answers (at /d) the addresses put for a
 * name, "ip;ip,ttl" encrypted with the account's secret key, as the envelope's data. Translation
 * channels are those put here, each with its languages; a user's translation setting for a chat
 * is kept (a new one gets an id), pushed to the user's devices as UserTranslateConfigUploadMessage
 * and listed to the user with the others.
 * Stickers are those put here, found by a part of their name a page at a time; a user's saved
 * stickers are kept per user.
 */
public class ServiceSide {
    public static final String LATEST_VERSION = "/biz/system/v2/getLatestVersion";

    private String versionNumber;
    private String description;
    private boolean forceUpdate;
    private byte[] file;
    private HttpServer fileServer;
    private final List<JsonObject> words = new ArrayList<>();
    private final Map<String, List<QuickWebEntity>> quickWebs = new HashMap<>();
    private final Map<String, String> dnsAccounts = new HashMap<>();
    private final Map<String, String> dnsHosts = new HashMap<>();
    private final Gson gson = new Gson();
    private final JsonArray translateChannels = new JsonArray();
    private final Map<String, JsonObject> translateConfigs = new HashMap<>();
    private final List<JsonObject> stickers = new ArrayList<>();
    private final Map<String, List<JsonObject>> savedStickers = new HashMap<>();
    private final TcpSide tcp;

    public ServiceSide(Store store, HttpSide http, TcpSide tcp) {
        this.tcp = tcp;
        http.on(Api.translateTo, call -> "[" + call.text("to") + "] " + call.text("content"));
        http.on(Api.translateGetChannelAndLanguageList, call -> translateChannels);
        http.on("/biz/userTranslate/uploadConfig", call -> translateConfigSave(http.userOf(call), call));
        http.on("/biz/userTranslate/all", call -> translateConfigsOf(http.userOf(call)));
        http.on("/biz/stickers/findList", call -> findStickers(call.text("name"), call.number("pageNumber"), call.number("pageSize")));
        http.on("/biz/stickersCollect/add", call -> saveSticker(http.userOf(call), call));
        http.on(LATEST_VERSION, call -> latestVersion());
        http.on(Api.sensitiveApi, call -> sensitiveWords(call.text("updateTime"), call.number("pageNumber"), call.number("pageSize")));
        http.on(Api.quickWebGetList, call -> quickWebList(http.userOf(call), call.number("pageNumber"), call.number("pageSize")));
        http.on(Api.quickWebCreate, call -> quickWebSave(http.userOf(call), null, call));
        http.on(Api.quickWebUpdate, call -> quickWebSave(http.userOf(call), call.text("qaUuid"), call));
        http.on(Api.quickWebGetDetail, call -> quickWebDetail(http.userOf(call), call.text("qaUuid"), call.text("qaPwd")));
        http.on(Api.quickWebDelete, call -> quickWebDelete(http.userOf(call), call.text("qaUuid")));
        http.on("/d", call -> resolve(call.text("dn"), call.text("id")));
    }

    /** A translation channel and its languages, slug to name. */
    public synchronized void putTranslateChannel(String id, String name, Map<String, String> languages) {
        JsonObject channel = new JsonObject();
        channel.addProperty("id", id);
        channel.addProperty("name", name);
        JsonArray table = new JsonArray();
        languages.forEach((slug, language) -> {
            JsonObject row = new JsonObject();
            row.addProperty("slug", slug);
            row.addProperty("name", language);
            table.add(row);
        });
        channel.add("lang_table", table);
        translateChannels.add(channel);
    }

    /** The user's translation settings, one per chat. */
    private synchronized Object translateConfigsOf(String user) {
        JsonArray configs = new JsonArray();
        translateConfigs.forEach((key, config) -> {
            if (key.startsWith(user + "/")) {
                configs.add(config);
            }
        });
        return configs;
    }

    /** Keeps the user's setting for the chat (dialogId), its id kept or new, and tells the user's devices. */
    private synchronized Object translateConfigSave(String user, HttpSide.Call call) {
        JsonObject config = call.params.deepCopy();
        String key = user + "/" + call.text("dialogId");
        JsonObject old = translateConfigs.get(key);
        config.addProperty("id", old != null ? old.get("id").getAsLong() : translateConfigs.size() + 1);
        config.addProperty("userUid", user);
        translateConfigs.put(key, config);
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CodedOutputStream fields = CodedOutputStream.newInstance(body);
            fields.writeInt64(1, config.get("id").getAsLong());
            fields.writeInt64(2, call.number("level"));
            fields.writeInt64(3, call.number("translateSwitch"));
            String[] texts = {"dialogId", "channel", "targetLang", "channelName", "targetLangName", null,
                    "receiveChannel", "receiveTargetLang", "receiveChannelName", "receiveTargetLangName"};
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] != null) {
                    fields.writeString(4 + i, call.text(texts[i]));
                }
            }
            fields.writeInt64(9, call.number("receiveTranslateSwitch"));
            fields.flush();
            IMServerMessage event = IMServerMessage.newBuilder().setTo(user)
                    .setSMsgType(IMServerMessage.ServerMsgType.UserTranslateConfigUploadMessage)
                    .setSendTime(System.currentTimeMillis()).setSMsgId(UUID.randomUUID().toString()).build();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeEnum(IMMessage.DATA_TYPE_FIELD_NUMBER, IMMessage.DataType.IMServerMessage.getNumber());
            ByteArrayOutputStream field = new ByteArrayOutputStream();
            CodedOutputStream bodyField = CodedOutputStream.newInstance(field);
            bodyField.writeByteArray(IMServerMessage.USERTRANSLATECONFIGUPLOADMESSAGE_FIELD_NUMBER, body.toByteArray());
            bodyField.flush();
            out.writeBytes(IMMessage.SERVERMESSAGE_FIELD_NUMBER, event.toByteString().concat(com.google.protobuf.ByteString.copyFrom(field.toByteArray())));
            out.flush();
            tcp.push(user, IMMessage.parseFrom(bytes.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }

    /** A sticker that search finds by its name. */
    public synchronized void putSticker(String id, String name, String thumbUrl, String contentUrl) {
        JsonObject sticker = new JsonObject();
        sticker.addProperty("id", id);
        sticker.addProperty("name", name);
        sticker.addProperty("thumbUrl", thumbUrl);
        sticker.addProperty("contentUrl", contentUrl);
        stickers.add(sticker);
    }

    /** The stickers a user saved, in the order saved. */
    public synchronized List<JsonObject> savedStickers(String user) {
        return new ArrayList<>(savedStickers.getOrDefault(user, new ArrayList<>()));
    }

    private synchronized Object findStickers(String name, int pageNumber, int pageSize) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sticker : stickers) {
            if (sticker.get("name").getAsString().contains(name)) {
                found.add(sticker);
            }
        }
        int size = Math.max(pageSize, 1);
        int current = Math.max(pageNumber, 1);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(current * size, found.size()); i++) {
            records.add(found.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", found.size());
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("pages", (found.size() + size - 1) / size);
        return page;
    }

    private synchronized Object saveSticker(String user, HttpSide.Call call) {
        savedStickers.computeIfAbsent(user, u -> new ArrayList<>()).add(call.params.deepCopy());
        return null;
    }

    /** An HTTPDNS account: requests name it by id and are encrypted with its key. */
    public synchronized void putDnsAccount(String accountId, String secretKey) {
        dnsAccounts.put(accountId, secretKey);
    }

    /** The addresses HTTPDNS answers for host, "ip;ip". */
    public synchronized void putDnsHost(String host, String ips) {
        dnsHosts.put(host, ips);
    }

    private synchronized Object resolve(String dn, String accountId) throws HttpSide.Fail {
        String key = dnsAccounts.get(accountId);
        if (key == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "unknown account");
        }
        String name = AesCodec.decode(dn, key);
        String host = name.contains(";") ? name.substring(0, name.indexOf(';')) : name;
        return AesCodec.encode(dnsHosts.getOrDefault(host, "0") + ",60", key);
    }

    private List<QuickWebEntity> quickWebsOf(String user) {
        return quickWebs.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private QuickWebEntity quickWeb(String user, String qaUuid) throws HttpSide.Fail {
        for (QuickWebEntity entity : quickWebsOf(user)) {
            if (entity.getQaUuid().equals(qaUuid)) {
                return entity;
            }
        }
        throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such quick web");
    }

    private synchronized Object quickWebList(String user, int pageNumber, int pageSize) {
        List<QuickWebEntity> all = quickWebsOf(user);
        int size = Math.max(pageSize, 1);
        int current = Math.max(pageNumber, 1);
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(current * size, all.size()); i++) {
            JsonObject item = gson.toJsonTree(all.get(i)).getAsJsonObject();
            if (all.get(i).isQaPwdOpen()) {
                item.remove("qaAppUrl");
                item.remove("qaPwd");
            }
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("totalCount", all.size());
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("pages", (all.size() + size - 1) / size);
        return page;
    }

    /** Creates (qaUuid null) or changes an entry; changing one with a password needs the password it had. */
    private synchronized Object quickWebSave(String user, String qaUuid, HttpSide.Call call) throws HttpSide.Fail {
        JsonObject fields = call.params.deepCopy();
        QuickWebEntity entity;
        if (qaUuid == null) {
            fields.addProperty("qaUuid", UUID.randomUUID().toString());
            fields.addProperty("appType", 1);
            fields.addProperty("allowUserDelete", 1);
            entity = gson.fromJson(fields, QuickWebEntity.class);
            quickWebsOf(user).add(entity);
        } else {
            QuickWebEntity old = quickWeb(user, qaUuid);
            if (old.isQaPwdOpen() && !String.valueOf(old.getQaPwd()).equals(call.text("qaPwdBefore"))) {
                throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "wrong password");
            }
            fields.addProperty("appType", old.getAppType());
            fields.addProperty("allowUserDelete", old.getAllowUserDelete());
            entity = gson.fromJson(fields, QuickWebEntity.class);
            List<QuickWebEntity> list = quickWebsOf(user);
            list.set(list.indexOf(old), entity);
        }
        return entity;
    }

    private synchronized Object quickWebDetail(String user, String qaUuid, String qaPwd) throws HttpSide.Fail {
        QuickWebEntity entity = quickWeb(user, qaUuid);
        if (entity.isQaPwdOpen() && !String.valueOf(entity.getQaPwd()).equals(qaPwd)) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "wrong password");
        }
        return entity;
    }

    private synchronized Object quickWebDelete(String user, String qaUuid) throws HttpSide.Fail {
        return quickWebsOf(user).remove(quickWeb(user, qaUuid));
    }

    /** Publishes a version: the update check answers it from now on, and its file downloads. */
    public synchronized void publish(String versionNumber, String description, boolean forceUpdate, byte[] file) {
        this.versionNumber = versionNumber;
        this.description = description;
        this.forceUpdate = forceUpdate;
        this.file = file;
    }

    /** Adds or changes a word (status 0 in force, any other not). */
    public synchronized void putWord(long id, String wordText, int status, String updateTime) {
        words.removeIf(word -> word.get("id").getAsLong() == id);
        JsonObject word = new JsonObject();
        word.addProperty("id", id);
        word.addProperty("wordText", wordText);
        word.addProperty("status", status);
        word.addProperty("filterType", 0);
        word.addProperty("sceneType", 0);
        word.addProperty("updateTime", updateTime);
        words.add(word);
    }

    /**
     * Tells a user who is online that the sensitive words changed: IMMessage{dataType
     * IMServerMessage, serverMessage{sMsgType UpdateSensitiveWordMessage}}.
     */
    public boolean pushWordsChanged(String userId) {
        IMServerMessage event = IMServerMessage.newBuilder().setTo(userId)
                .setSMsgType(IMServerMessage.ServerMsgType.UpdateSensitiveWordMessage)
                .setSendTime(System.currentTimeMillis()).setSMsgId(UUID.randomUUID().toString()).build();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeEnum(IMMessage.DATA_TYPE_FIELD_NUMBER, IMMessage.DataType.IMServerMessage.getNumber());
            out.writeBytes(IMMessage.SERVERMESSAGE_FIELD_NUMBER, event.toByteString());
            out.flush();
            return tcp.push(userId, IMMessage.parseFrom(bytes.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Object latestVersion() throws HttpSide.Fail {
        if (versionNumber == null) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.addProperty("versionNumber", versionNumber);
        result.addProperty("updateDescription", description);
        result.addProperty("forceUpdate", forceUpdate);
        result.addProperty("reminderType", 0);
        try {
            result.addProperty("storeUrl", "http://127.0.0.1:" + fileServer().getAddress().getPort() + "/apk/" + versionNumber + ".apk");
        } catch (IOException e) {
            throw new HttpSide.Fail(HttpSide.SERVER_ERROR, e.toString());
        }
        return result;
    }

    private HttpServer fileServer() throws IOException {
        if (fileServer == null) {
            fileServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            fileServer.createContext("/apk/", exchange -> {
                byte[] bytes;
                synchronized (this) {
                    bytes = exchange.getRequestURI().getPath().equals("/apk/" + versionNumber + ".apk") ? file : null;
                }
                if (bytes == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            fileServer.start();
        }
        return fileServer;
    }

    private synchronized Object sensitiveWords(String since, int pageNumber, int pageSize) {
        List<JsonObject> changed = new ArrayList<>();
        String newest = since;
        for (JsonObject word : words) {
            String updateTime = word.get("updateTime").getAsString();
            if (since.isEmpty() || updateTime.compareTo(since) > 0) {
                changed.add(word);
            }
            if (newest.isEmpty() || updateTime.compareTo(newest) > 0) {
                newest = updateTime;
            }
        }
        int size = Math.max(pageSize, 1);
        int current = Math.max(pageNumber, 1);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(current * size, changed.size()); i++) {
            records.add(changed.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", changed.size());
        page.addProperty("pages", (changed.size() + size - 1) / size);
        page.add("records", records);
        JsonObject result = new JsonObject();
        result.add("page", page);
        result.addProperty("updateTime", newest);
        return result;
    }
}
