// Stand-in for firebase-common-ktx's Firebase object, the receiver of the Firebase Kotlin extensions
// (here only Firebase.storage); drop this file if firebase-common-ktx is ever put on the build.
package com.google.firebase.ktx

object Firebase
