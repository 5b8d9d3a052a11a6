package standin.bpm;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.ws.Endpoint;

import oracle.bpel.services.workflow.common.model.CredentialType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;

/**
 * Stands in for one domain of the Oracle BPM workflow services (SOAP over HTTP, loopback only).
 * <p>
 * Publishes the TaskQueryService port at {@value #QUERY_PATH} and the TaskService port at
 * {@value #TASK_PATH} over the tasks of a {@link TaskStore}. Users come from a properties file of
 * lines {@code login=password;group1,group2}; a login hands out a new token, which every later
 * call must carry in its workflow context. Start one instance per domain.
 */
public final class BpmStandIn implements AutoCloseable {

	public static final String QUERY_PATH = "/integration/services/TaskQueryService/TaskQueryService";
	public static final String TASK_PATH = "/integration/services/TaskService/TaskServicePort";

	private final HttpServer server;
	private final TaskStore store;
	private final Properties users = new Properties();
	private final Map<String, String> tokens = new ConcurrentHashMap<>();
	private final List<Endpoint> endpoints = new ArrayList<>();

	private BpmStandIn(final HttpServer server, final TaskStore store) {
		this.server = server;
		this.store = store;
	}

	/**
	 * Starts one domain on 127.0.0.1.
	 * @param domain domain name
	 * @param port port to listen on, 0 for a free one
	 * @param dataFile task data file (see {@link TaskStore})
	 * @param usersFile users file, lines {@code login=password;group,group}
	 */
	public static BpmStandIn start(final String domain, final int port, final String dataFile, final String usersFile)
			throws IOException, SQLException {
		TaskStore store = new TaskStore(domain, dataFile);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		BpmStandIn standIn = new BpmStandIn(server, store);
		try (InputStream in = Files.newInputStream(Paths.get(usersFile))) {
			standIn.users.load(in);
		}
		store.setDisplayPort(server.getAddress().getPort());
		Endpoint q = Endpoint.create(new TaskQueryPort(standIn));
		q.publish(server.createContext(QUERY_PATH));
		Endpoint t = Endpoint.create(new TaskPort(standIn));
		t.publish(server.createContext(TASK_PATH));
		standIn.endpoints.add(q);
		standIn.endpoints.add(t);
		server.start();
		return standIn;
	}

	/** @return the domain base URL, the value of a domain in {@code tran.api-jee-workspace.dominiosSOA} */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public TaskStore getStore() {
		return store;
	}

	/** checks login and password; a null or empty password (delegated users) is not accepted here */
	WorkflowContextType login(final String login, final String password, final String identityContext) {
		String entry = login == null ? null : users.getProperty(login);
		if (entry == null || password == null || password.isEmpty() || !password.equals(entry.split(";", -1)[0])) {
			return null;
		}
		return context(login, identityContext);
	}

	/** a new context (and token) for a known user, for logins on behalf of another */
	WorkflowContextType context(final String login, final String identityContext) {
		if (login == null || users.getProperty(login) == null) {
			return null;
		}
		String token = UUID.randomUUID().toString();
		tokens.put(token, login);
		WorkflowContextType ctx = new WorkflowContextType();
		CredentialType c = new CredentialType();
		c.setLogin(login);
		c.setIdentityContext(identityContext);
		ctx.setCredential(c);
		ctx.setToken(token);
		return ctx;
	}

	/** @return the user the token was handed to, null when unknown */
	String user(final String token) {
		return token == null ? null : tokens.get(token);
	}

	WorkflowContextType byToken(final String token) {
		String login = user(token);
		if (login == null) {
			return null;
		}
		WorkflowContextType ctx = new WorkflowContextType();
		CredentialType c = new CredentialType();
		c.setLogin(login);
		ctx.setCredential(c);
		ctx.setToken(token);
		return ctx;
	}

	List<String> groups(final String login) {
		String entry = users.getProperty(login, "");
		int sc = entry.indexOf(';');
		return TaskStore.split(sc < 0 ? null : entry.substring(sc + 1));
	}

	@Override
	public void close() {
		for (Endpoint e : endpoints) {
			e.stop();
		}
		server.stop(0);
	}
}
