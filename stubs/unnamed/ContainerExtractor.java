// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

public class ContainerExtractor implements StreamExtractor {
}
