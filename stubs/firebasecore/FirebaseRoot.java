// Stand-in for Firebase's Kotlin entry object, which is not served.
package firebasecore;

public final class FirebaseRoot {
    public static final FirebaseRoot INSTANCE = new FirebaseRoot();
}
