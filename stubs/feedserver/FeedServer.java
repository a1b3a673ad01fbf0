package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the servers that can't be reached from here: the feed servers that the app names
 * (www.telegraph.co.uk, twitter.com, www.fan-blog.example) and the thumbnails' server. It serves
 * the file folder/host/path for each request, and 404 where there is none. The app's feed
 * connections reach it as the JVM's HTTP proxy, so the code keeps its fixed addresses; the sample
 * feeds in stubs/feeds name it directly, at 127.0.0.1 and PORT, for their thumbnails.
 */
public class FeedServer {

	public static final int PORT = 8089;
	public static final String SAMPLE_FEEDS = "stubs/feeds";

	private final HttpServer server;

	private FeedServer(final File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
				File file = new File(new File(folder, host), exchange.getRequestURI().getPath());
				if (file.isFile()) {
					byte[] body = Files.readAllBytes(file.toPath());
					exchange.sendResponseHeaders(200, body.length);
					OutputStream out = exchange.getResponseBody();
					out.write(body);
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
	}

	/**
	 * Serves the files under folder and makes this JVM's HTTP connections go through it.
	 */
	public static FeedServer start(String folder) throws IOException {
		FeedServer feedServer = new FeedServer(new File(folder));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(PORT));
		return feedServer;
	}

	public void stop() {
		server.stop(0);
	}
}
