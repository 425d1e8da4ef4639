package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor: turns a registrar into its components. */
public interface RegistrarProcessor {
    List process(ComponentRegistrar registrar);
}
