/*
 * Adapts a SourceProvider: each provide() call casts the source's value to ResultSource and maps
 * it through the static ResultModule.provideResult.
 */
package unnamed;

public final class ResultMapper
  implements ObjectProvider
{
  public final SourceProvider source;
  public final ResultModule mapper;
  
  public ResultMapper(ResultModule mapper, SourceProvider provider) {
    this.mapper = mapper;
    this.source = provider;
  }

  @Override
  public Object provide() {
    return ResultModule.provideResult((ResultSource) this.source.provide());
  }
}
