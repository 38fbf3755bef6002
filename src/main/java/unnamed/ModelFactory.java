package unnamed;

public interface ModelFactory {

    /**
     * Creates the model for the given owner and class.
     */
    Deserializer createModel(ViewModelOwner owner, Class modelClazz);

    /**
     * Creates the repository for the given owner and class.
     */
    ObjectSerializer2 createRepository(RepositoryOwner owner, Class clazz);
}
