/*
 * Serves four JSON-over-HTTP POST operations on the loopback address, answering each from the task
 * tables reached through a TaskStore. The handler takes the operation name from the path after
 * PATH, rejects other methods, parses the body and dispatches. An unknown operation answers 404,
 * and any exception answers 500 with its message. Each operation opens its own connection and
 * counts or lists ASSIGNED WFTASK rows that have a WFASSIGNEE row for the mailbox id, with user or
 * group chosen by the flag. The client's andClause and orderBy text is appended to the task-list
 * query, while the values are bound parameters.
 */
package standin.worklist;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import standin.bpm.TaskStore;

/**
 * Stands in for the api-Worklist REST service (JSON over HTTP, loopback only), answered from the
 * tasks of one BPM stand-in domain.
 * <p>
 * {@code POST /APIWorkList/getMailboxesTasks}, {@code getMailboxesTaskCount},
 * {@code getMailboxesTaskCategoriesCount} and {@code getMailboxAndOperatorTaskCount}. A mailbox is
 * a user (role id) when it is the request's user mailbox, else a group; only ASSIGNED tasks count.
 * The client's {@code andClause} and {@code orderBy} are SQL text over the WFTASK columns and run
 * as given inside the stand-in's own query, whose values are parameters. Failures answer HTTP 500.
 */
public final class WorklistRestStandIn implements AutoCloseable {

	public static final String PATH = "/APIWorkList/";
	/** the uncategorised tasks' category in the answers */
	public static final String SIN_CATEGORIA = "SIN CATEGORIA";

	private static final String ASSIGNED = "ASSIGNED";
	private static final String MAILBOX = " FROM WFTASK t WHERE t.STATE = ? AND EXISTS (SELECT 1 FROM WFASSIGNEE a"
			+ " WHERE a.TASKID = t.TASKID AND a.ASSIGNEE = ? AND a.ISGROUP = ?)";

	private final HttpServer server;
	private final TaskStore store;
	private final ObjectMapper json = new ObjectMapper();

	private WorklistRestStandIn(final HttpServer server, final TaskStore store) {
		this.server = server;
		this.store = store;
	}

	/**
	 * Starts the stand-in on 127.0.0.1.
	 * @param port port to listen on, 0 for a free one
	 * @param store the tasks of the BPM stand-in domain to answer from
	 */
	public static WorklistRestStandIn start(final int port, final TaskStore store) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		WorklistRestStandIn standIn = new WorklistRestStandIn(server, store);
		server.createContext(PATH, standIn::handle);
		server.start();
		return standIn;
	}

	/** @return the base URL, for {@code tran.api-jee-workspace.descubridorSoaUrl} */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	private void handle(final HttpExchange ex) throws IOException {
		int status = 200;
		JsonNode answer;
		try (InputStream in = ex.getRequestBody()) {
			String op = ex.getRequestURI().getPath().substring(PATH.length());
			if (!"POST".equals(ex.getRequestMethod())) {
				throw new IllegalArgumentException("POST only");
			}
			JsonNode req = json.readTree(in);
			switch (op) {
			case "getMailboxesTasks":
				answer = tasks(req);
				break;
			case "getMailboxesTaskCount":
				answer = mailboxCount(req);
				break;
			case "getMailboxesTaskCategoriesCount":
				answer = categories(req);
				break;
			case "getMailboxAndOperatorTaskCount":
				answer = operatorCount(req);
				break;
			default:
				status = 404;
				answer = json.createObjectNode().put("error", "unknown operation " + op);
			}
		} catch (Exception e) {
			status = 500;
			answer = json.createObjectNode().put("error", String.valueOf(e.getMessage()));
		}
		byte[] body = json.writeValueAsBytes(answer);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static String id(final JsonNode req, final String mailbox) {
		return req.path(mailbox).path("id").asText(null);
	}

	private JsonNode tasks(final JsonNode req) throws SQLException {
		String user = id(req, "userMailbox");
		String query = id(req, "queryMailbox");
		boolean group = query == null || !query.equals(user);
		String andClause = req.path("andClause").asText("");
		String orderBy = req.path("orderBy").asText("");
		int pageNum = Math.max(req.path("pageNum").asInt(1), 1);
		int pageSize = req.path("pageSize").asInt(1000);
		ObjectNode out = json.createObjectNode();
		ArrayNode tasks = out.putArray("tasks");
		try (Connection c = store.connect()) {
			try (PreparedStatement ps = prepare(c, "SELECT COUNT(*)" + MAILBOX + " " + andClause, ASSIGNED, query, group);
					ResultSet rs = ps.executeQuery()) {
				rs.next();
				out.put("taskCount", rs.getInt(1));
			}
			try (PreparedStatement ps = prepare(c, "SELECT t.*" + MAILBOX + " " + andClause + " " + orderBy + " LIMIT ? OFFSET ?",
					ASSIGNED, query, group, pageSize, (pageNum - 1) * pageSize); ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					tasks.add(task(rs));
				}
			}
		}
		return out;
	}

	private ObjectNode task(final ResultSet rs) throws SQLException {
		ObjectNode t = json.createObjectNode();
		t.put("code", rs.getString("TASKID"));
		t.put("title", rs.getString("TITLE"));
		t.put("activityName", rs.getString("ACTIVITYNAME"));
		t.put("state", rs.getString("STATE"));
		t.put("domain", store.getDomain());
		t.put("category", rs.getString("CATEGORY"));
		t.put("ownerGroup", rs.getString("OWNERGROUP"));
		t.put("identificationKey", rs.getString("IDENTIFICATIONKEY"));
		t.put("customAttributeString1", rs.getString("CUSTOMATTRIBUTESTRING1"));
		t.put("customAttributeString2", rs.getString("CUSTOMATTRIBUTESTRING2"));
		if (rs.getObject("PRIORITY") != null) {
			t.put("priority", rs.getInt("PRIORITY"));
		}
		for (String n : new String[] { "CUSTOMATTRIBUTENUMBER1", "CUSTOMATTRIBUTENUMBER2" }) {
			if (rs.getObject(n) != null) {
				t.put(n.equals("CUSTOMATTRIBUTENUMBER1") ? "customAttributeNumber1" : "customAttributeNumber2", rs.getDouble(n));
			}
		}
		String[][] dates = { { "ASSIGNEDDATE", "assignedDate" }, { "CREATEDDATE", "createdDate" }, { "UPDATEDDATE", "updatedDate" },
			{ "EXPIRATIONDATE", "expirationDate" }, { "DUEDATE", "dueDate" }, { "ENDDATE", "endDate" },
			{ "STARTTIME", "startTime" }, { "STOPTIME", "stopTime" }, { "CUSTOMATTRIBUTEDATE1", "customAttributeDate1" },
			{ "CUSTOMATTRIBUTEDATE2", "customAttributeDate2" } };
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
		for (String[] d : dates) {
			Timestamp ts = rs.getTimestamp(d[0]);
			if (ts != null) {
				t.put(d[1], f.format(ts));
			}
		}
		return t;
	}

	/** number of ASSIGNED tasks of a mailbox and of those with a category; ownerGroup may be null */
	private int[] count(final Connection c, final String mailbox, final boolean group, final String ownerGroup) throws SQLException {
		String sql = "SELECT COUNT(*), COUNT(t.CATEGORY)" + MAILBOX + (ownerGroup == null ? "" : " AND t.OWNERGROUP = ?");
		try (PreparedStatement ps = ownerGroup == null ? prepare(c, sql, ASSIGNED, mailbox, group)
				: prepare(c, sql, ASSIGNED, mailbox, group, ownerGroup); ResultSet rs = ps.executeQuery()) {
			rs.next();
			return new int[] { rs.getInt(1), rs.getInt(2) };
		}
	}

	private JsonNode mailboxCount(final JsonNode req) throws SQLException {
		ObjectNode out = json.createObjectNode();
		ArrayNode boxes = out.putArray("mailboxes");
		List<String[]> ids = new ArrayList<>();
		ids.add(new String[] { id(req, "userMailbox"), "user" });
		for (JsonNode g : req.path("groupMailboxes")) {
			ids.add(new String[] { g.path("id").asText(null), "group" });
		}
		try (Connection c = store.connect()) {
			for (String[] box : ids) {
				int[] n = count(c, box[0], "group".equals(box[1]), null);
				boxes.addObject().put("id", box[0]).put("taskCount", n[0]).put("hasCategories", n[1] > 0);
			}
		}
		return out;
	}

	private JsonNode categories(final JsonNode req) throws SQLException {
		String user = id(req, "userMailbox");
		String query = id(req, "queryMailbox");
		ObjectNode out = json.createObjectNode();
		ArrayNode cats = out.putArray("categories");
		try (Connection c = store.connect();
				PreparedStatement ps = prepare(c, "SELECT t.CATEGORY, COUNT(*)" + MAILBOX
						+ " GROUP BY t.CATEGORY ORDER BY t.CATEGORY NULLS FIRST", ASSIGNED, query, query == null || !query.equals(user));
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				cats.addObject().put("id", rs.getString(1) == null ? SIN_CATEGORIA : rs.getString(1)).put("taskCount", rs.getInt(2));
			}
		}
		return out;
	}

	private JsonNode operatorCount(final JsonNode req) throws SQLException {
		ObjectNode out = json.createObjectNode();
		ArrayNode boxes = out.putArray("taskCountMailboxes");
		try (Connection c = store.connect()) {
			for (JsonNode g : req.path("groupingTaskMailboxes")) {
				String code = g.path("taskMailbox").path("code").asText(null);
				int n = count(c, code, true, null)[0];
				for (JsonNode role : g.path("organizationRoles")) {
					n += count(c, role.path("id").asText(null), false, code)[0];
				}
				boxes.addObject().put("code", code).put("taskCount", n);
			}
		}
		return out;
	}

	private static PreparedStatement prepare(final Connection c, final String sql, final Object... params) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
