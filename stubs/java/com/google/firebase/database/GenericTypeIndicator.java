// A small stand-in for the Firebase Realtime Database client's GenericTypeIndicator, not the real
// library: callers subclass it anonymously to name the type DataSnapshot.getValue gives.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
