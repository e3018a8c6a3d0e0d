/*
 * toString checks className: the sign-up constructor leaves it null, so Object's text is returned.
 * The class-name constructor makes target a head ResultCallback, and the values are links hung off
 * head.owner.
 */
package registration;

import cognito.CognitoClient;

import app.email.ResultCallback;

import se.tornetra.height.GuestActivity;

/**
 * What a sign-up carries from the guest screen to the callbacks: the screen (target), the client
 * and the address. Built from a class name alone it describes values for
 * toString: target is then the tail of a chain of ResultCallbacks whose payloads are the values.
 */
public class RegistrationContext {
    public Object target;
    public CognitoClient client;
    public String email;
    private String className;
    private ResultCallback head;

    public RegistrationContext(GuestActivity activity, CognitoClient client, String email, int kind) {
        this.target = activity;
        this.client = client;
        this.email = email;
    }

    public RegistrationContext(String className) {
        this.className = className;
        this.head = new ResultCallback((app.email.ResultCallbackOwner) null);
        this.target = head;
    }

    @Override
    public String toString() {
        if (className == null) {
            return super.toString();
        }
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        // The walk starts at head.owner, so head's own payload is never printed. Example: head →
        // A(payload "x") → B(payload 3) → null prints "Name{x, 3}"; an empty chain prints
        // "Name{}".
        for (ResultCallback link = (ResultCallback) head.owner; link != null; link = (ResultCallback) link.owner) {
            text.append(separator).append(link.payload);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
