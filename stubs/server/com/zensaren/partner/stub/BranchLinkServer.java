// Stand-in for Branch's link server (api.branch.io), which can't be had here. The tests and the start
// hand it to the SDK the way the host's network would be, through Branch's public
// setBranchRemoteInterface; the app itself never names it. It opens sessions and makes each short link
// from the request: https://partner.app.link/<type>/<id> from the link's custom data.
package com.zensaren.partner.stub;

import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public class BranchLinkServer extends BranchRemoteInterface {

    private final AtomicInteger sessions = new AtomicInteger();

    @Override
    public BranchResponse doRestfulGet(String url) {
        // Every GET gets an empty object with status 200, whatever the URL, whereas the real
        // service answers each endpoint differently.
        return new BranchResponse("{}", 200);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
        try {
            JSONObject answer = new JSONObject();
            if (url.contains("/v1/url")) {
                Object data = payload.opt("data");
                JSONObject linkData = data instanceof JSONObject ? (JSONObject) data : new JSONObject(String.valueOf(data));
                // The real service gives a link a generated alias; here the path comes straight
                // from the custom data, and a missing type or id leaves that segment empty.
                answer.put("url", "https://partner.app.link/" + linkData.optString("type") + "/" + linkData.optString("id"));
            } else {
                // install / open: a new session with no referring link
                int session = sessions.incrementAndGet();
                answer.put("session_id", "session-" + session);
                answer.put("identity_id", "identity-1");
                answer.put("device_fingerprint_id", "device-1");
                answer.put("link", "https://partner.app.link/?%24identity_id=identity-1");
                answer.put("data", "{\"+clicked_branch_link\":false,\"+is_first_session\":" + (session == 1) + "}");
            }
            return new BranchResponse(answer.toString(), 200);
        } catch (JSONException e) {
            throw new BranchRemoteException(400);
        }
    }
}
