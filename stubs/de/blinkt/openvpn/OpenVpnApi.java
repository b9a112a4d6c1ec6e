// Stand-in for the OpenVPN engine's start call (not served here): it parses the inline .ovpn config
// (a remote is required, and a user name and password when the config asks for auth-user-pass) and starts
// an OpenVPNThread, which reports the connection's states; no tunnel is opened. A config it cannot use is
// refused with a RemoteException, as the engine refuses one.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import de.blinkt.openvpn.core.OpenVPNThread;

public class OpenVpnApi {
    private OpenVpnApi() {
    }

    public static void startVpn(Context context, String inlineConfig, String sCountry, String userName, String pw)
            throws RemoteException {
        startVpn(context, inlineConfig, sCountry, userName, pw, new String[0]);
    }

    /** bypass: the addresses left outside the tunnel. */
    public static void startVpn(Context context, String inlineConfig, String sCountry, String userName, String pw,
                                String[] bypass) throws RemoteException {
        if (inlineConfig == null || inlineConfig.trim().isEmpty()) throw new RemoteException("Empty OpenVPN config");
        List<String> remotes = new ArrayList<>();
        boolean authUserPass = false;
        String block = null;
        for (String raw : inlineConfig.split("\r?\n")) {
            String line = raw.trim();
            if (block != null) {
                if (line.equals("</" + block + ">")) block = null;
                continue;
            }
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue;
            if (line.startsWith("<") && line.endsWith(">")) {
                String tag = line.substring(1, line.length() - 1);
                // A <connection> block holds directives; the others (ca, cert, key, tls-auth...) hold key material.
                if (!tag.startsWith("/") && !tag.equals("connection")) block = tag;
                continue;
            }
            String[] words = line.split("\\s+");
            if (words[0].equals("remote")) {
                if (words.length < 2) throw new RemoteException("OpenVPN config: remote without a host");
                remotes.add(words[1] + (words.length > 2 ? ":" + words[2] : ""));
            } else if (words[0].equals("auth-user-pass")) {
                authUserPass = true;
            }
        }
        if (block != null) throw new RemoteException("OpenVPN config: <" + block + "> is not closed");
        if (remotes.isEmpty()) throw new RemoteException("OpenVPN config has no remote");
        if (authUserPass && (isEmpty(userName) || isEmpty(pw))) {
            throw new RemoteException("OpenVPN config asks for auth-user-pass: a user name and password are needed");
        }
        new OpenVPNThread(context.getApplicationContext(), remotes.get(0)).run();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
