package app.items;

/** A measurement component of the host; the code only passes it around by type. */
public final class DeviceHelper extends AppComponent {
}
