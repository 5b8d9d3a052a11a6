package standin.osr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stands in for the OSR service registry, a UDDI v3 inquiry endpoint (SOAP 1.1 over HTTP).
 * <p>
 * Only {@code get_serviceDetail} is answered: every {@code serviceKey} of the request is looked up
 * in a data file of lines {@code serviceKey=accessPoint} (VIP variants are plain keys ending
 * in {@code .VIP}) and answered with a {@code serviceDetail} holding one {@code businessService}
 * with one {@code bindingTemplate} per key. A key that is not in the file, a malformed request or
 * any other operation is answered with a SOAP fault carrying a UDDI {@code dispositionReport}.
 * The file is read again on every request, so edits apply at once. Loopback only.
 */
public final class OsrStandIn implements AutoCloseable {

	/** path the inquiry endpoint is published at */
	public static final String PATH = "/registry/uddi/inquiry";

	private static final String UDDI = "urn:uddi-org:api_v3";
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	/** UDDI v3 error numbers used in the fault */
	private static final int E_INVALID_KEY_PASSED = 10210;
	private static final int E_UNSUPPORTED = 10050;
	private static final int E_FATAL_ERROR = 10500;

	private final HttpServer server;
	private final String dataFile;

	private OsrStandIn(final HttpServer server, final String dataFile) {
		this.server = server;
		this.dataFile = dataFile;
	}

	/**
	 * Starts the stand-in on 127.0.0.1.
	 * @param port port to listen on, 0 for a free one
	 * @param dataFile file of lines {@code serviceKey=accessPoint}
	 * @return the running stand-in; {@link #close()} stops it
	 */
	public static OsrStandIn start(final int port, final String dataFile) throws IOException {
		if (!Files.isReadable(Paths.get(dataFile))) {
			throw new IOException("OSR stand-in: cannot read data file " + dataFile);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		OsrStandIn standIn = new OsrStandIn(server, dataFile);
		server.createContext(PATH, standIn::handle);
		server.start();
		return standIn;
	}

	/** @return the URL of the inquiry endpoint, for {@code osr.url} */
	public String getUrl() {
		return "http://127.0.0.1:" + getPort() + PATH;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	@Override
	public void close() {
		server.stop(0);
	}

	private void handle(final HttpExchange exchange) throws IOException {
		try {
			if (!"POST".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
				exchange.sendResponseHeaders(exchange.getRequestMethod().equals("POST") ? 404 : 405, -1);
				return;
			}
			byte[] answer;
			int status;
			try (InputStream in = exchange.getRequestBody()) {
				Element operation = firstChild(bodyOf(parse(in)));
				if (operation == null || !UDDI.equals(operation.getNamespaceURI())
						|| !"get_serviceDetail".equals(operation.getLocalName())) {
					status = 500;
					answer = fault(E_UNSUPPORTED, "E_unsupported", "Only get_serviceDetail is supported, got "
							+ (operation == null ? "an empty body" : "{" + operation.getNamespaceURI() + "}" + operation.getLocalName()));
				} else {
					status = 200;
					answer = serviceDetail(operation);
				}
			} catch (UnknownKeyException e) {
				status = 500;
				answer = fault(E_INVALID_KEY_PASSED, "E_invalidKeyPassed", e.getMessage());
			} catch (Exception e) {
				status = 500;
				answer = fault(E_FATAL_ERROR, "E_fatalError", "Cannot process the request: " + e);
			}
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		} finally {
			exchange.close();
		}
	}

	/** builds the serviceDetail answer, or throws when a key is unknown */
	private byte[] serviceDetail(final Element request) throws Exception {
		// lines serviceKey=accessPoint split at the first '=' (UDDI v3 keys hold ':'), '#' starts a comment
		Map<String, String> services = new HashMap<>();
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			int eq = line.indexOf('=');
			if (eq > 0 && !line.trim().startsWith("#")) {
				services.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
		List<String> keys = new ArrayList<>();
		NodeList children = request.getElementsByTagNameNS(UDDI, "serviceKey");
		for (int i = 0; i < children.getLength(); i++) {
			keys.add(children.item(i).getTextContent().trim());
		}
		if (keys.isEmpty()) {
			throw new UnknownKeyException("No serviceKey in get_serviceDetail");
		}
		Document doc = newDocument();
		Element detail = doc.createElementNS(UDDI, "serviceDetail");
		for (String key : keys) {
			String accessPoint = services.get(key);
			if (accessPoint == null) {
				throw new UnknownKeyException("Unknown serviceKey: " + key);
			}
			Element service = child(detail, "businessService");
			service.setAttribute("serviceKey", key);
			child(service, "name").setTextContent(key);
			Element template = child(child(service, "bindingTemplates"), "bindingTemplate");
			template.setAttribute("bindingKey", key + ":binding");
			template.setAttribute("serviceKey", key);
			Element point = child(template, "accessPoint");
			point.setAttribute("useType", "endPoint");
			point.setTextContent(accessPoint);
		}
		return envelope(doc, detail);
	}

	/** SOAP 1.1 fault with a UDDI dispositionReport as detail */
	private static byte[] fault(final int errno, final String errCode, final String text) throws IOException {
		try {
			Document doc = newDocument();
			Element fault = doc.createElementNS(SOAP, "soapenv:Fault");
			Element code = doc.createElementNS(null, "faultcode");
			code.setTextContent("soapenv:Client");
			fault.appendChild(code);
			Element string = doc.createElementNS(null, "faultstring");
			string.setTextContent(text);
			fault.appendChild(string);
			Element detail = doc.createElementNS(null, "detail");
			fault.appendChild(detail);
			Element result = child(child(detail, "dispositionReport"), "result");
			result.setAttribute("errno", Integer.toString(errno));
			Element errInfo = child(result, "errInfo");
			errInfo.setAttribute("errCode", errCode);
			errInfo.setTextContent(text);
			return envelope(doc, fault);
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private static byte[] envelope(final Document doc, final Element content) throws Exception {
		Element envelope = doc.createElementNS(SOAP, "soapenv:Envelope");
		doc.appendChild(envelope);
		Element body = doc.createElementNS(SOAP, "soapenv:Body");
		envelope.appendChild(body);
		body.appendChild(content);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}

	/** appends a UDDI-qualified child element */
	private static Element child(final Element parent, final String name) {
		Element element = parent.getOwnerDocument().createElementNS(UDDI, name);
		parent.appendChild(element);
		return element;
	}

	private static Document parse(final InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(in);
	}

	private static Document newDocument() throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		return builder.newDocument();
	}

	private static Element bodyOf(final Document request) {
		NodeList bodies = request.getElementsByTagNameNS(SOAP, "Body");
		return bodies.getLength() == 0 ? null : (Element) bodies.item(0);
	}

	private static Element firstChild(final Element parent) {
		if (parent != null) {
			for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					return (Element) node;
				}
			}
		}
		return null;
	}

	/** a requested key is not registered */
	private static final class UnknownKeyException extends Exception {
		private static final long serialVersionUID = 1L;

		UnknownKeyException(final String message) {
			super(message);
		}
	}
}
