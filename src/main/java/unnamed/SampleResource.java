/*
 * A sample known by its name, with the ruler it is measured on.
 */
package unnamed;

/**
 * A sample that a sampler plays.
 */
public interface SampleResource {
    String getName();

    SampleRuler getRuler();
}
