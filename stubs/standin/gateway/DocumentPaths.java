// Stands in for the payment gateway (see GatewayServer): the documents it keeps for the app - an
// operator's avatar uploaded from the photo profile page, and the download of a document by its
// id and kind (the app's Base64 image loader, Base64ConvertIml).
package standin.gateway;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The document paths. The documents of a gateway state are kept in its {@link Store}.
 */
public final class DocumentPaths {
    public static final String CODE_NO_DOCUMENT = "60100050";
    /** The kind of an operator's avatar (Base64Mode.BIZ_TYPE_PARTNER_AVATAR in the app). */
    public static final String KIND_PARTNER_AVATAR = "partner-avatar";

    private DocumentPaths() {
    }

    /** A kept document: its kind, file name and content as sent (a data url). */
    public static final class Document {
        public final String kind;
        public final String name;
        public final String content;

        Document(String kind, String name, String content) {
            this.kind = kind;
            this.name = name;
            this.content = content;
        }
    }

    /** The documents a gateway keeps, by id, and the avatar document of each account. */
    public static final class Store {
        public final Map<String, Document> documents = new ConcurrentHashMap<>();
        public final Map<String, String> avatars = new ConcurrentHashMap<>();
        private final AtomicLong nextId = new AtomicLong(1);

        String add(Document document) {
            String docId = "DOC" + String.format("%08d", nextId.getAndIncrement());
            documents.put(docId, document);
            return docId;
        }
    }

    public static Store store(GatewayState state) {
        return state.part(DocumentPaths.class, s -> new Store());
    }

    /** The account's avatar document id, or "" while it has none. */
    public static String avatarOf(GatewayState state, GatewayState.Account account) {
        String docId = store(state).avatars.get(LoginPaths.key(account));
        return docId != null ? docId : "";
    }

    static void register(GatewayServer server) {
        server.register("v1/operator/avatar/upload", DocumentPaths::uploadAvatar);
        server.register("v1/document/download", DocumentPaths::download);
    }

    /** {fileContent, name}: keeps the picture as the session operator's avatar and gives its id. */
    static JsonObject uploadAvatar(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        String content = request.requireParam("fileContent");
        Store store = store(state);
        String docId = store.add(new Document(KIND_PARTNER_AVATAR, request.param("name"), content));
        store.avatars.put(LoginPaths.key(account), docId);
        JsonObject reply = new JsonObject();
        reply.addProperty("docId", docId);
        return reply;
    }

    /** {docId, bizType}: the document's content, when one of that id and kind is kept. */
    static JsonObject download(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        String docId = request.requireParam("docId");
        String kind = request.param("bizType");
        Document document = store(state).documents.get(docId);
        if (document == null || (kind != null && !kind.equals(document.kind))) {
            throw new GatewayException(CODE_NO_DOCUMENT, "No such document");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("docId", docId);
        reply.addProperty("bizType", document.kind);
        reply.addProperty("fileContent", document.content);
        return reply;
    }
}
