package v3;

/**
 * Stands for WorkManager's Configuration.Provider as the application names it. The application
 * initialises WorkManager itself, so it supplies no configuration through this type.
 */
public interface a_2 {
}
