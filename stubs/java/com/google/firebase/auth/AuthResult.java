// A small stand-in for Firebase Authentication's AuthResult, not the real library: the app only
// names the type in its listeners.
package com.google.firebase.auth;

public interface AuthResult {
}
