package calls;

// Stand-in for a services client's remote call, run with the client and a task completion.
public interface RemoteInvocation {
    void execute(Object client, Object completion);
}
