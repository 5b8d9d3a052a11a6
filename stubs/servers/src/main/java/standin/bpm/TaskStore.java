/*
 * Keeps one domain's workflow tasks in a private H2 in-memory database and turns rows into
 * workflow Task objects. The constructor creates WFTASK, WFASSIGNEE and WFTASKHISTORY, then loads
 * a semicolon-separated data file, writing each row with its assignee rows and a first history
 * version. Queries come in two parts: where() turns a TaskPredicateType into a Where of SQL text
 * plus positional parameters, and orderBy() gives the ORDER BY; count() and query() join both onto
 * the base SELECT. setAssignees() and history() take the caller's connection, so a change and its
 * history row go through one connection. In the workflow service, tasks persist in its database;
 * here they last only while the JVM runs.
 */
package standin.bpm;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bpel.services.workflow.query.model.ClauseType;
import oracle.bpel.services.workflow.query.model.OrderingClauseType;
import oracle.bpel.services.workflow.query.model.PredicateType;
import oracle.bpel.services.workflow.query.model.SortOrderEnum;
import oracle.bpel.services.workflow.query.model.TaskOrderingType;
import oracle.bpel.services.workflow.query.model.TaskPredicateType;
import oracle.bpel.services.workflow.task.model.CustomAttributesType;
import oracle.bpel.services.workflow.task.model.DisplayInfoType;
import oracle.bpel.services.workflow.task.model.IdentityType;
import oracle.bpel.services.workflow.task.model.ProcessType;
import oracle.bpel.services.workflow.task.model.ScaType;
import oracle.bpel.services.workflow.task.model.SystemAttributesType;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.task.model.TaskStateEnum;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Part of the stand-in for the Oracle BPM workflow services: the tasks of one domain, held in an
 * H2 in-memory database. Table {@code WFTASK} (columns named as the worklist's TableConstants),
 * {@code WFASSIGNEE} (one row per user or group a task is assigned to) and {@code WFTASKHISTORY}
 * (a copy of the task row per change, numbered by {@code VERSION}).
 * <p>
 * Every value reaches SQL as a parameter; column names are taken only from the fixed list below.
 */
public final class TaskStore {

	/** WFTASK columns: name and SQL type; the data file header names a subset of them */
	static final String[][] COLUMNS = {
		{ "TASKID", "VARCHAR(64) PRIMARY KEY" }, { "TASKNUMBER", "INT" }, { "TITLE", "VARCHAR(500)" },
		{ "PRIORITY", "INT" }, { "STATE", "VARCHAR(32)" }, { "OUTCOME", "VARCHAR(64)" },
		{ "ACTIVITYNAME", "VARCHAR(200)" }, { "CATEGORY", "VARCHAR(200)" }, { "OWNERGROUP", "VARCHAR(200)" },
		{ "OWNERUSER", "VARCHAR(200)" }, { "CREATOR", "VARCHAR(200)" }, { "CREATORDISPLAYNAME", "VARCHAR(200)" },
		{ "ACQUIREDBY", "VARCHAR(200)" }, { "APPROVERS", "VARCHAR(1000)" }, { "ASSIGNEES", "VARCHAR(1000)" },
		{ "ASSIGNEEUSERS", "VARCHAR(1000)" }, { "ASSIGNEEGROUPS", "VARCHAR(1000)" },
		{ "ORIGINALASSIGNEEUSER", "VARCHAR(200)" }, { "UPDATEDBY", "VARCHAR(200)" },
		{ "IDENTIFICATIONKEY", "VARCHAR(200)" }, { "CORRELATIONID", "VARCHAR(200)" }, { "PROCESSID", "VARCHAR(200)" },
		{ "TASKDEFINITIONID", "VARCHAR(200)" }, { "TASKDEFINITIONURI", "VARCHAR(500)" },
		{ "TASKDISPLAYURL", "VARCHAR(500)" }, { "COMPOSITEINSTANCEID", "VARCHAR(200)" },
		{ "COMPOSITENAME", "VARCHAR(200)" }, { "COMPOSITEVERSION", "VARCHAR(64)" }, { "FLOWID", "BIGINT" },
		{ "PERCENTAGECOMPLETE", "DOUBLE" }, { "CUSTOMATTRIBUTESTRING1", "VARCHAR(500)" },
		{ "CUSTOMATTRIBUTESTRING2", "VARCHAR(500)" }, { "CUSTOMATTRIBUTENUMBER1", "DOUBLE" },
		{ "CUSTOMATTRIBUTENUMBER2", "DOUBLE" }, { "CUSTOMATTRIBUTEDATE1", "TIMESTAMP" },
		{ "CUSTOMATTRIBUTEDATE2", "TIMESTAMP" }, { "CREATEDDATE", "TIMESTAMP" }, { "ASSIGNEDDATE", "TIMESTAMP" },
		{ "UPDATEDDATE", "TIMESTAMP" }, { "ENDDATE", "TIMESTAMP" }, { "EXPIRATIONDATE", "TIMESTAMP" },
		{ "DUEDATE", "TIMESTAMP" }, { "STARTDATE", "TIMESTAMP" }, { "STARTTIME", "TIMESTAMP" },
		{ "STOPTIME", "TIMESTAMP" }, { "WORKINGDURATION", "BIGINT" }, { "PAYLOAD", "CLOB" } };

	private static final Set<String> NAMES = new LinkedHashSet<>();
	private static final AtomicInteger DATABASES = new AtomicInteger();

	static {
		for (String[] c : COLUMNS) {
			NAMES.add(c[0]);
		}
	}

	private final String domain;
	private final String jdbcUrl;
	private final String displayHost;
	private int displayPort;
	private final Connection keepAlive;

	/**
	 * Creates the tables and loads the data file.
	 * @param domain domain name (for messages and REST answers)
	 * @param dataFile task data file, see {@link #load}
	 */
	public TaskStore(final String domain, final String dataFile) throws IOException, SQLException {
		this.domain = domain;
		this.jdbcUrl = "jdbc:h2:mem:wf" + DATABASES.incrementAndGet() + "_" + domain.replaceAll("\\W", "") + ";DB_CLOSE_DELAY=-1";
		this.displayHost = "127.0.0.1";
		this.keepAlive = DriverManager.getConnection(jdbcUrl);
		StringBuilder ddl = new StringBuilder("CREATE TABLE WFTASK (");
		for (int i = 0; i < COLUMNS.length; i++) {
			ddl.append(i == 0 ? "" : ", ").append(COLUMNS[i][0]).append(' ').append(COLUMNS[i][1]);
		}
		try (java.sql.Statement st = keepAlive.createStatement()) {
			st.execute(ddl.append(')').toString());
			st.execute("CREATE TABLE WFASSIGNEE (TASKID VARCHAR(64), POS INT, ASSIGNEE VARCHAR(200), ISGROUP BOOLEAN)");
			st.execute("CREATE TABLE WFTASKHISTORY AS SELECT * FROM WFTASK WITH NO DATA");
			st.execute("ALTER TABLE WFTASKHISTORY ADD COLUMN VERSION INT");
		}
		load(dataFile);
	}

	public String getDomain() {
		return domain;
	}

	/** the port the task display URLs point at (the domain's own HTTP port) */
	void setDisplayPort(final int port) {
		this.displayPort = port;
	}

	public Connection connect() throws SQLException {
		return DriverManager.getConnection(jdbcUrl);
	}

	/**
	 * Loads tasks from a text file: first line the column names separated by {@code ;} (any WFTASK
	 * column, case-insensitive, plus {@code assigneeUsers} and {@code assigneeGroups} as
	 * comma-separated lists), then one task per line. Empty cells are null; dates are
	 * {@code yyyy-MM-ddTHH:mm[:ss]} or relative to now ({@code now}, {@code now-3d}, {@code now+2h},
	 * {@code now+30m}); lines starting with {@code #} are skipped. Tasks without a state are ASSIGNED.
	 */
	private void load(final String dataFile) throws IOException, SQLException {
		List<String> lines = Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8);
		String[] header = null;
		for (String line : lines) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] cells = line.split(";", -1);
			if (header == null) {
				header = cells;
				for (int i = 0; i < header.length; i++) {
					header[i] = header[i].trim().toUpperCase(Locale.ROOT);
					if (!NAMES.contains(header[i])) {
						throw new IOException("BPM stand-in: unknown column " + header[i] + " in " + dataFile);
					}
				}
				continue;
			}
			insert(header, cells);
		}
	}

	private void insert(final String[] header, final String[] cells) throws SQLException {
		StringBuilder cols = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		List<Object> values = new ArrayList<>();
		String id = null;
		String users = null;
		String groups = null;
		boolean state = false;
		for (int i = 0; i < header.length && i < cells.length; i++) {
			String v = cells[i].trim();
			if (v.isEmpty()) {
				continue;
			}
			if ("ASSIGNEEUSERS".equals(header[i])) {
				users = v;
				continue;
			}
			if ("ASSIGNEEGROUPS".equals(header[i])) {
				groups = v;
				continue;
			}
			id = "TASKID".equals(header[i]) ? v : id;
			state |= "STATE".equals(header[i]);
			cols.append(cols.length() == 0 ? "" : ", ").append(header[i]);
			marks.append(marks.length() == 0 ? "?" : ", ?");
			values.add(typeOf(header[i]).startsWith("TIMESTAMP") ? parseDate(v) : v);
		}
		if (!state) {
			cols.append(", STATE");
			marks.append(", ?");
			values.add(TaskStateEnum.ASSIGNED.name());
		}
		try (Connection c = connect()) {
			execute(c, "INSERT INTO WFTASK (" + cols + ") VALUES (" + marks + ")", values.toArray());
			setAssignees(c, id, split(users), split(groups));
			history(c, id);
		}
	}

	static Timestamp parseDate(final String v) {
		if (v.startsWith("now")) {
			LocalDateTime t = LocalDateTime.now();
			if (v.length() > 3) {
				long n = Long.parseLong(v.substring(3, v.length() - 1).replace("+", ""));
				char unit = v.charAt(v.length() - 1);
				t = t.plus(unit == 'd' ? Duration.ofDays(n) : unit == 'h' ? Duration.ofHours(n) : Duration.ofMinutes(n));
			}
			return Timestamp.valueOf(t);
		}
		return Timestamp.valueOf(LocalDateTime.parse(v.length() == 16 ? v + ":00" : v));
	}

	private static String typeOf(final String column) {
		for (String[] c : COLUMNS) {
			if (c[0].equals(column)) {
				return c[1];
			}
		}
		return "";
	}

	static List<String> split(final String list) {
		List<String> out = new ArrayList<>();
		if (list != null) {
			for (String s : list.split(",")) {
				if (!s.trim().isEmpty()) {
					out.add(s.trim());
				}
			}
		}
		return out;
	}

	/** replaces the assignees of a task: users first, then groups; keeps the WFTASK lists in step */
	void setAssignees(final Connection c, final String id, final List<String> users, final List<String> groups) throws SQLException {
		execute(c, "DELETE FROM WFASSIGNEE WHERE TASKID = ?", id);
		int pos = 0;
		for (String u : users) {
			execute(c, "INSERT INTO WFASSIGNEE (TASKID, POS, ASSIGNEE, ISGROUP) VALUES (?, ?, ?, FALSE)", id, pos++, u);
		}
		for (String g : groups) {
			execute(c, "INSERT INTO WFASSIGNEE (TASKID, POS, ASSIGNEE, ISGROUP) VALUES (?, ?, ?, TRUE)", id, pos++, g);
		}
		List<String> all = new ArrayList<>(users);
		all.addAll(groups);
		execute(c, "UPDATE WFTASK SET ASSIGNEES = ?, ASSIGNEEUSERS = ?, ASSIGNEEGROUPS = ?,"
				+ " ORIGINALASSIGNEEUSER = COALESCE(ORIGINALASSIGNEEUSER, ?) WHERE TASKID = ?",
				String.join(",", all), String.join(",", users), String.join(",", groups),
				users.isEmpty() ? null : users.get(0), id);
	}

	/** adds a history row: a copy of the task as it stands now */
	void history(final Connection c, final String id) throws SQLException {
		execute(c, "INSERT INTO WFTASKHISTORY SELECT t.*, (SELECT COALESCE(MAX(VERSION), 0) + 1 FROM WFTASKHISTORY h"
				+ " WHERE h.TASKID = ?) FROM WFTASK t WHERE t.TASKID = ?", id, id);
	}

	static int execute(final Connection c, final String sql, final Object... params) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		}
	}

	// ------------------------------------------------------------------ queries

	/** a WHERE text with its parameters */
	static final class Where {
		final StringBuilder sql = new StringBuilder();
		final List<Object> params = new ArrayList<>();

		Where add(final String text, final Object... values) {
			sql.append(text);
			params.addAll(Arrays.asList(values));
			return this;
		}
	}

	/** the column of WFTASK a clause names (any table but WFAssignee reads the task row) */
	static String column(final String name) {
		String n = name == null ? "" : name.trim().toUpperCase(Locale.ROOT);
		if (!NAMES.contains(n)) {
			throw new IllegalArgumentException("unknown column " + name);
		}
		return n;
	}

	/**
	 * Adds the WHERE conditions for an assignment filter, keywords and predicate.
	 * ALL and ADMIN see every task of the domain; GROUP the tasks assigned to one of the user's
	 * groups; MY_GROUP those assigned to the user or to one of the user's groups.
	 */
	static Where where(final TaskPredicateType tp, final String user, final List<String> groups) throws DatatypeConfigurationException {
		Where w = new Where().add(" WHERE 1 = 1");
		if (tp == null) {
			return w;
		}
		if (tp.getAssignmentFilter() != null) {
			switch (tp.getAssignmentFilter()) {
			case GROUP:
				w.add(" AND EXISTS (SELECT 1 FROM WFASSIGNEE a WHERE a.TASKID = t.TASKID AND a.ISGROUP AND a.ASSIGNEE IN (");
				inList(w, groups);
				w.add("))");
				break;
			case MY_GROUP:
				w.add(" AND EXISTS (SELECT 1 FROM WFASSIGNEE a WHERE a.TASKID = t.TASKID AND ((NOT a.ISGROUP AND a.ASSIGNEE = ?)"
						+ " OR (a.ISGROUP AND a.ASSIGNEE IN (", user);
				inList(w, groups);
				w.add("))))");
				break;
			// Every filter other than GROUP and MY_GROUP adds no condition in this stub, so it
			// returns every task of the domain. In the workflow service, a filter such as MY
			// returns only the tasks assigned to the caller.
			default:
				break;
			}
		}
		if (tp.getKeywords() != null && !tp.getKeywords().trim().isEmpty()) {
			String k = "%" + tp.getKeywords().trim().toUpperCase(Locale.ROOT) + "%";
			w.add(" AND (UPPER(t.TITLE) LIKE ? OR UPPER(t.IDENTIFICATIONKEY) LIKE ?)", k, k);
		}
		if (tp.getPredicate() != null) {
			w.add(" AND (");
			predicate(w, tp.getPredicate());
			w.add(")");
		}
		return w;
	}

	private static void inList(final Where w, final List<String> values) {
		if (values.isEmpty()) {
			w.add("NULL");
		}
		for (int i = 0; i < values.size(); i++) {
			w.add(i == 0 ? "?" : ", ?", values.get(i));
		}
	}

	private static void predicate(final Where w, final PredicateType p) throws DatatypeConfigurationException {
		if (p.getLhs() != null) {
			w.add("(");
			predicate(w, p.getLhs());
			w.add(")");
			if (p.getRhs() != null) {
				w.add(p.getLogicalOperator() == oracle.bpel.services.workflow.query.model.PredicateJoinOperatorEnum.OR ? " OR (" : " AND (");
				predicate(w, p.getRhs());
				w.add(")");
			}
			return;
		}
		if (p.getClause().isEmpty()) {
			w.add("1 = 1");
		}
		for (int i = 0; i < p.getClause().size(); i++) {
			ClauseType c = p.getClause().get(i);
			if (i > 0) {
				w.add(c.getJoinOperator() == oracle.bpel.services.workflow.query.model.PredicateJoinOperatorEnum.OR ? " OR " : " AND ");
			}
			clause(w, c);
		}
	}

	private static void clause(final Where w, final ClauseType c) {
		boolean assignee = c.getColumn() != null && "WFASSIGNEE".equalsIgnoreCase(c.getColumn().getTableName());
		String col = assignee ? "a.ASSIGNEE" : "t." + column(c.getColumn() == null ? null : c.getColumn().getColumnName());
		if (assignee) {
			w.add("EXISTS (SELECT 1 FROM WFASSIGNEE a WHERE a.TASKID = t.TASKID AND ");
		}
		boolean ic = Boolean.TRUE.equals(c.isIgnoreCase());
		String lhs = ic ? "UPPER(" + col + ")" : col;
		String mark = ic ? "UPPER(?)" : "?";
		Object value = c.getDateValue() != null ? new Timestamp(c.getDateValue().toGregorianCalendar().getTimeInMillis()) : c.getValue();
		String rhs = mark;
		if (c.getColumnValue() != null) {
			rhs = "t." + column(c.getColumnValue().getColumnName());
			value = null;
		}
		Object[] v = c.getColumnValue() != null ? new Object[0] : new Object[] { value };
		switch (c.getOperator()) {
		case EQ: w.add(lhs + " = " + rhs, v); break;
		case NEQ: w.add(lhs + " <> " + rhs, v); break;
		case GT: w.add(lhs + " > " + rhs, v); break;
		case GTE: w.add(lhs + " >= " + rhs, v); break;
		case LT: w.add(lhs + " < " + rhs, v); break;
		case LTE: w.add(lhs + " <= " + rhs, v); break;
		case LIKE: w.add(lhs + " LIKE " + mark, value); break;
		case NOT_LIKE: w.add(lhs + " NOT LIKE " + mark, value); break;
		case CONTAINS: w.add(lhs + " LIKE " + mark, "%" + value + "%"); break;
		case NOT_CONTAINS: w.add(lhs + " NOT LIKE " + mark, "%" + value + "%"); break;
		case BEGINS: w.add(lhs + " LIKE " + mark, value + "%"); break;
		case NOT_BEGINS: w.add(lhs + " NOT LIKE " + mark, value + "%"); break;
		case ENDS: w.add(lhs + " LIKE " + mark, "%" + value); break;
		case NOT_ENDS: w.add(lhs + " NOT LIKE " + mark, "%" + value); break;
		case IN:
		case NOT_IN:
			List<String> list = c.getValueList() != null ? c.getValueList().getValue() : split(c.getValue());
			w.add(lhs + (c.getOperator() == oracle.bpel.services.workflow.query.model.PredicateOperationEnum.IN ? " IN (" : " NOT IN ("));
			inList(w, list);
			w.add(")");
			break;
		case ON: w.add("CAST(" + col + " AS DATE) = CAST(? AS DATE)", value); break;
		case NEXT_N_DAYS: w.add(col + " >= CURRENT_TIMESTAMP AND " + col + " < DATEADD(DAY, CAST(? AS INT), CURRENT_TIMESTAMP)", value); break;
		case LAST_N_DAYS: w.add(col + " <= CURRENT_TIMESTAMP AND " + col + " > DATEADD(DAY, -CAST(? AS INT), CURRENT_TIMESTAMP)", value); break;
		case IS_NULL: w.add(col + " IS NULL"); break;
		case IS_NOT_NULL: w.add(col + " IS NOT NULL"); break;
		case IS_IN_PAST: w.add(col + " < CURRENT_TIMESTAMP"); break;
		case IS_IN_FUTURE: w.add(col + " > CURRENT_TIMESTAMP"); break;
		default: throw new IllegalArgumentException("unsupported operator " + c.getOperator());
		}
		if (assignee) {
			w.add(")");
		}
	}

	static String orderBy(final TaskOrderingType ordering) {
		if (ordering == null || ordering.getClause().isEmpty()) {
			return " ORDER BY t.TASKNUMBER, t.TASKID";
		}
		StringBuilder sb = new StringBuilder(" ORDER BY ");
		for (OrderingClauseType o : ordering.getClause()) {
			sb.append("t.").append(column(o.getColumn()))
					.append(o.getSortOrder() == SortOrderEnum.DESCENDING ? " DESC" : " ASC");
			if (o.isNullFirst() != null) {
				sb.append(o.isNullFirst() ? " NULLS FIRST" : " NULLS LAST");
			}
			sb.append(", ");
		}
		return sb.append("t.TASKID").toString();
	}

	public int count(final Where w) throws SQLException {
		try (Connection c = connect(); PreparedStatement ps = prepare(c, "SELECT COUNT(*) FROM WFTASK t" + w.sql, w.params)) {
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}

	/** tasks matching the WHERE, in the given order, rows startRow..endRow (1-based; endRow <= 0 all) */
	public List<Task> query(final Where w, final String orderBy, final int startRow, final int endRow, final boolean payload)
			throws SQLException {
		int first = Math.max(startRow, 1);
		String sql = "SELECT t.* FROM WFTASK t" + w.sql + orderBy;
		List<Object> params = new ArrayList<>(w.params);
		if (endRow > 0) {
			sql += " LIMIT ? OFFSET ?";
			params.add(Math.max(endRow - first + 1, 0));
			params.add(first - 1);
		} else if (first > 1) {
			sql += " OFFSET ? ROWS";
			params.add(first - 1);
		}
		try (Connection c = connect(); PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
			return tasks(c, rs, payload);
		}
	}

	public Task get(final String id) throws SQLException {
		try (Connection c = connect(); PreparedStatement ps = prepare(c, "SELECT t.* FROM WFTASK t WHERE t.TASKID = ?", List.of(id));
				ResultSet rs = ps.executeQuery()) {
			List<Task> l = tasks(c, rs, true);
			return l.isEmpty() ? null : l.get(0);
		}
	}

	public List<Task> history(final String id) throws SQLException {
		try (Connection c = connect(); PreparedStatement ps = prepare(c,
				"SELECT t.* FROM WFTASKHISTORY t WHERE t.TASKID = ? ORDER BY t.VERSION", List.of(id));
				ResultSet rs = ps.executeQuery()) {
			return tasks(c, rs, false);
		}
	}

	static PreparedStatement prepare(final Connection c, final String sql, final List<Object> params) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++) {
			ps.setObject(i + 1, params.get(i));
		}
		return ps;
	}

	private List<Task> tasks(final Connection c, final ResultSet rs, final boolean payload) throws SQLException {
		List<Task> out = new ArrayList<>();
		while (rs.next()) {
			out.add(task(rs, payload));
		}
		return out;
	}

	private Task task(final ResultSet rs, final boolean payload) throws SQLException {
		Task t = new Task();
		SystemAttributesType s = new SystemAttributesType();
		CustomAttributesType ca = new CustomAttributesType();
		t.setSystemAttributes(s);
		t.setCustomAttributes(ca);
		t.setTitle(rs.getString("TITLE"));
		t.setPriority(rs.getObject("PRIORITY") == null ? null : BigInteger.valueOf(rs.getInt("PRIORITY")));
		t.setOwnerGroup(rs.getString("OWNERGROUP"));
		t.setOwnerUser(rs.getString("OWNERUSER"));
		t.setCreator(rs.getString("CREATOR"));
		t.setCreatorDisplayName(rs.getString("CREATORDISPLAYNAME"));
		t.setIdentificationKey(rs.getString("IDENTIFICATIONKEY"));
		t.setCategory(rs.getString("CATEGORY"));
		t.setCorrelationId(rs.getString("CORRELATIONID"));
		t.setDueDate(xml(rs.getTimestamp("DUEDATE")));
		t.setStartDate(xml(rs.getTimestamp("STARTDATE")));
		t.setTaskDefinitionId(rs.getString("TASKDEFINITIONID"));
		t.setTaskDefinitionURI(rs.getString("TASKDEFINITIONURI"));
		t.setTaskDisplayUrl(rs.getString("TASKDISPLAYURL"));
		t.setPercentageComplete(rs.getObject("PERCENTAGECOMPLETE") == null ? null : rs.getDouble("PERCENTAGECOMPLETE"));
		ProcessType p = new ProcessType();
		p.setProcessId(rs.getString("PROCESSID"));
		t.setProcessInfo(p);
		if (rs.getString("COMPOSITEINSTANCEID") != null || rs.getString("COMPOSITENAME") != null) {
			ScaType sca = new ScaType();
			sca.setCompositeInstanceId(rs.getString("COMPOSITEINSTANCEID"));
			sca.setCompositeName(rs.getString("COMPOSITENAME"));
			sca.setCompositeVersion(rs.getString("COMPOSITEVERSION"));
			sca.setFlowId(rs.getObject("FLOWID") == null ? null : rs.getLong("FLOWID"));
			t.setSca(sca);
		}
		s.setTaskId(rs.getString("TASKID"));
		s.setTaskNumber(rs.getObject("TASKNUMBER") == null ? null : rs.getInt("TASKNUMBER"));
		s.setState(rs.getString("STATE") == null ? null : TaskStateEnum.valueOf(rs.getString("STATE")));
		s.setOutcome(rs.getString("OUTCOME"));
		s.setActivityName(rs.getString("ACTIVITYNAME"));
		s.setAcquiredBy(rs.getString("ACQUIREDBY"));
		s.setApprovers(rs.getString("APPROVERS"));
		s.setOriginalAssigneeUser(rs.getString("ORIGINALASSIGNEEUSER"));
		for (String u : split(rs.getString("ASSIGNEEUSERS"))) {
			s.getAssigneeUsers().add(identity(u));
			s.getAssignees().add(identity(u));
		}
		for (String g : split(rs.getString("ASSIGNEEGROUPS"))) {
			s.getAssigneeGroups().add(identity(g));
			s.getAssignees().add(identity(g));
		}
		s.setUpdatedBy(rs.getString("UPDATEDBY") == null ? null : identity(rs.getString("UPDATEDBY")));
		s.setCreatedDate(xml(rs.getTimestamp("CREATEDDATE")));
		s.setAssignedDate(xml(rs.getTimestamp("ASSIGNEDDATE")));
		s.setUpdatedDate(xml(rs.getTimestamp("UPDATEDDATE")));
		s.setEndDate(xml(rs.getTimestamp("ENDDATE")));
		s.setExpirationDate(xml(rs.getTimestamp("EXPIRATIONDATE")));
		s.setStartTime(xml(rs.getTimestamp("STARTTIME")));
		s.setStopTime(xml(rs.getTimestamp("STOPTIME")));
		s.setWorkingDuration(rs.getObject("WORKINGDURATION") == null ? null : BigInteger.valueOf(rs.getLong("WORKINGDURATION")));
		DisplayInfoType d = new DisplayInfoType();
		d.setHostname(displayHost);
		d.setHttpPort(String.valueOf(displayPort));
		d.setHttpsPort("0");
		d.setUri("/workflow/task?taskId=" + s.getTaskId());
		s.getDisplayInfo().add(d);
		ca.setCustomAttributeString1(rs.getString("CUSTOMATTRIBUTESTRING1"));
		ca.setCustomAttributeString2(rs.getString("CUSTOMATTRIBUTESTRING2"));
		ca.setCustomAttributeNumber1(rs.getObject("CUSTOMATTRIBUTENUMBER1") == null ? null : rs.getDouble("CUSTOMATTRIBUTENUMBER1"));
		ca.setCustomAttributeNumber2(rs.getObject("CUSTOMATTRIBUTENUMBER2") == null ? null : rs.getDouble("CUSTOMATTRIBUTENUMBER2"));
		ca.setCustomAttributeDate1(xml(rs.getTimestamp("CUSTOMATTRIBUTEDATE1")));
		ca.setCustomAttributeDate2(xml(rs.getTimestamp("CUSTOMATTRIBUTEDATE2")));
		if (payload && rs.getString("PAYLOAD") != null) {
			t.setPayload(parse(rs.getString("PAYLOAD")));
		}
		return t;
	}

	private static IdentityType identity(final String id) {
		IdentityType i = new IdentityType();
		i.setId(id);
		return i;
	}

	static XMLGregorianCalendar xml(final Timestamp ts) {
		if (ts == null) {
			return null;
		}
		GregorianCalendar g = new GregorianCalendar();
		g.setTimeInMillis(ts.getTime());
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(g);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	static Timestamp sql(final XMLGregorianCalendar x) {
		return x == null ? null : new Timestamp(x.toGregorianCalendar().getTimeInMillis());
	}

	static String serialize(final Object payload) {
		if (!(payload instanceof Element)) {
			return null;
		}
		try {
			StringWriter sw = new StringWriter();
			javax.xml.transform.Transformer tr = TransformerFactory.newInstance().newTransformer();
			tr.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			tr.transform(new DOMSource((Element) payload), new StreamResult(sw));
			return sw.toString();
		} catch (javax.xml.transform.TransformerException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static Element parse(final String xml) {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}
