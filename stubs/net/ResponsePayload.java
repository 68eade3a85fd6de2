// Stand-in for okhttp: ResponseBody.
package net;

public class ResponsePayload {
}
