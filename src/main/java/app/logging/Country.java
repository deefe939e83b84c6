package app.logging;

import java.util.Objects;

/**
 * One country of the country-code picker: its ISO code, display name and calling code (without
 * "+"), as the raw country lists give them. Two entries are the same country when their ISO codes
 * match.
 */
public final class Country {
    public final String iso;
    public final String name;
    public final String code;

    public Country(String iso, String name, String code) {
        this.iso = iso;
        this.name = name;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Country && Objects.equals(iso, ((Country) o).iso);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(iso);
    }

    @Override
    public String toString() {
        return name + " +" + code;
    }
}
