package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.drarovan.ramona.protocol.Connection;

/**
 * Factory to manage test bot connections.
 */
public class TestBotConnectionFactory extends ConnectionFactory
{
    private final List m_commandTemplate;
    private final int m_basePort;
    /**
     * Bot IDs start at 1, so the first bot gets the base port.
     */
    private final AtomicInteger nextBotIndex = new AtomicInteger(1);

    /** List of all created connections that have not been killed yet. */
    private final List connections = new ArrayList();

    /**
     * Creates new factory.
     *
     * @param commandTemplate
     *           Command to run test bot process. Arguments will be inspected for variables that
     *           are put into the arguments. Variables to use are enclosed in curly braces.
     * @param basePort
     *           Base port to use for first test bot. Used and increased for every created bot.
     */
    public TestBotConnectionFactory(List commandTemplate, int basePort)
    {
        m_commandTemplate = commandTemplate;
        m_basePort = basePort;
    }

    @Override
    public final Connection createConnection(ProcessSpawner spawner) throws IOException
    {
        // getAndIncrement gives each call its own ID, even when called from several threads.
        final int botID = nextBotIndex.getAndIncrement();
        return connect(spawner, botID);
    }

    protected Connection connect(ProcessSpawner spawner, int botID) throws IOException
    {
        assert TestBotDebug.check(spawner != null);
        assert TestBotDebug.check(botID >= 1);

        TestBotDebug.LOG.info("Establishing connection for test bot " + botID);
        // set up values to substitute
        final Map values = new HashMap();

        // With base port 5000, bot 3 listens on port 5002.
        final int port = m_basePort + botID - 1;

        // add some variables
        values.put("port", String.valueOf(port));
        values.put("test-bot", String.valueOf(botID));

        // substitute command line placeholders
        final List command = substituteVariables(values);
        final TestBotConnection conn = new TestBotConnection(command, port,
           "TestBot" + botID);
        // The connection is registered before it connects, so killConnections also reaches it when
        // connecting fails or is still running.
        synchronized (connections)
        {
            connections.add(conn);
        }
        return conn.connect(spawner);
    }

    @Override
    public void killConnections()
    {
        List copy;
        synchronized (connections)
        {
            // The list is copied and cleared under the lock and the bots are killed outside it.
            // Connections added after the clear are not killed by this call.
            copy = new ArrayList(connections);
            connections.clear();
        }
        for (Object connection : copy)
        {
            final TestBotConnection conn = (TestBotConnection) connection;
            conn.kill();
        }
    }

    /**
     * Goes through the command template, looks for variables in there in the form of {@code
     * {variable}} and substitutes them with provided values. Unknown variables are left as is.
     * 
     * @param values
     *           Map of values that are put in the resulting arguments.
     * @return list of arguments, with variables substituted
     */
    private List substituteVariables(Map values)
    {
        final List command = new ArrayList(m_commandTemplate.size());
        for (Object template : m_commandTemplate)
        { // walk through argument template
            final String argument = (String) template;
            // try to detect variables
            final List variables = extractVariableNames(argument);
            // With duplicate names the first replace swaps every occurrence, so later ones change
            // nothing.
            if (variables.isEmpty())
            {
                // there are no variables to plug in here - use the string as is
                command.add(argument);
                continue;
            }
            else
            {
                String newArgument = argument;
                for (Object variable1 : variables)
                {
                    final String variable = (String) variable1;
                    final String value = (String) values.get(variable);
                    // An unknown variable keeps its braces in the argument.
                    if (value == null)
                    {
                        TestBotDebug.LOG.warn(
                              "Variable " + variable + " has not been defined but is used by command argument "
                                 + argument);
                        // don't plug in
                    }
                    else
                    {
                        final String pattern = '{' + variable + '}';
                        newArgument = newArgument.replace(pattern, value);
                    }
                }
                command.add(newArgument);
            }
        }
        return command;
    }

    /**
     * Extracts list of variable names between {@code {} and {@code }}.
     * 
     * @param argument
     *           string to get variable names from.
     * @return list of variables, without braces; never {@code null}, may be empty
     */
    private static List extractVariableNames(String argument)
    {
        final List result = new ArrayList(2);
        int nextPos = 0; // position where to start next search
        while (true)
        {
            // Scanning stops at a '{' with no '}' after it. Text between braces is taken as is, so
            // "{a{b}" yields "a{b" and "{}" yields the empty name. Example: "--port={port}" yields
            // ["port"].
            final int start = argument.indexOf('{', nextPos);
            if (start < 0)
            {
                break;
            }
            else
            {
                final int end = argument.indexOf('}', start + 1);
                if (end < 0)
                {
                    break;
                }
                else
                {
                    final String varName = argument.substring(start + 1, end);
                    result.add(varName);
                    nextPos = end + 1;
                }
            }
        }
        return result;
    }

}
