// Stand-in for the app's web pages (blog, privacy policy, terms of use): plain HTML pages that the web screens open.
package stubs.server;

import java.util.Map;

/** The pages that the blog_url, privacy_policy_url and terms_of_use_url settings name; no auth, no encryption. */
final class Pages {
    private static final Map<String, String[]> PAGES = Map.of(
            "/blog", new String[] {"Blog",
                    "<p>News from the Norravan VPN team.</p>\n"
                            + "<h2>Faster servers</h2>\n"
                            + "<p>New locations are on the server list. Pick one from the Servers screen.</p>\n"
                            + "<h2>Staying private on public Wi-Fi</h2>\n"
                            + "<p>Connect before you browse: the VPN encrypts your traffic on networks you do not trust.</p>"},
            "/privacy", new String[] {"Privacy Policy",
                    "<p>Norravan VPN does not log the sites you visit or the traffic that passes through the VPN.</p>\n"
                            + "<p>We keep only what the service needs: an account id for your device, your subscription "
                            + "and the server you connect to.</p>\n"
                            + "<p>Questions: write to our support address from the app's menu.</p>"},
            "/terms", new String[] {"Terms of Use",
                    "<p>By using Norravan VPN you agree to use it lawfully.</p>\n"
                            + "<p>Subscriptions renew automatically until cancelled in your store account.</p>\n"
                            + "<p>The service is provided as is, without warranty.</p>"});

    private Pages() {
    }

    /** The HTML page at path, or null when there is none. */
    static String html(String path) {
        String[] page = PAGES.get(path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path);
        if (page == null) {
            return null;
        }
        return "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<title>" + page[0] + "</title>\n</head>\n<body>\n<h1>" + page[0] + "</h1>\n"
                + page[1] + "\n</body>\n</html>\n";
    }
}
