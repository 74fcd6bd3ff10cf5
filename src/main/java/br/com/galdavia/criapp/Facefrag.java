/*
 * A Fragment with no behaviour of its own that holds one FirebaseAuth field.
 */
package br.com.galdavia.criapp;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

public class Facefrag extends Fragment {
    private FirebaseAuth mAuth;
}
