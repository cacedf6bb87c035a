<%@ include file="/WEB-INF/spec.jspf" %>
<db:select id="items" connectionSpec="conn"><db:sql>SELECT ID, NAME FROM ITEMS ORDER BY ID</db:sql></db:select>
<% String c = request.getParameter("case"); if ("refInBatch".equals(c)) { %>
<db:batch connectionSpec="conn"><db:modify id="m" connectionSpecRef="<%= conn %>"><db:sql>DELETE FROM ORDERS</db:sql></db:modify></db:batch>
<% } else if ("getColumn".equals(c)) { %>
<db:getColumn name="items" colName="NOPE"/>
<% } else if ("column".equals(c)) { %>
<db:updateRow name="items" row="1"><db:column colName="NOPE" value="x"/></db:updateRow>
<% } else if ("noSpec".equals(c)) { %>
<db:select id="s" connectionSpec="nothere"><db:sql>SELECT 1</db:sql></db:select>
<% } else if ("insertInBatch".equals(c)) { %>
<db:batch connectionSpec="conn"><db:insertRow name="items"><db:column colName="ID" value="9"/></db:insertRow></db:batch>
<% } else if ("deleteInBatch".equals(c)) { %>
<db:batch connectionSpec="conn"><db:select id="s"><db:sql>SELECT * FROM ITEMS</db:sql></db:select><db:deleteRow name="s" row="1"/></db:batch>
<% } else if ("notProc".equals(c)) { %>
<db:nextResultSet name="items"/>
<% } else if ("noDef".equals(c)) { %>
<db:select id="s" connectionSpec="conn"><db:sql>SELECT * FROM ITEMS WHERE ID = ? AND NAME = ?</db:sql><db:parameter position="1" type="INTEGER" value="1"/></db:select>
<% } else if ("dupParm".equals(c)) { %>
<db:select id="s" connectionSpec="conn"><db:sql>SELECT * FROM ITEMS WHERE ID = :id</db:sql><db:parameter parmName="id" type="INTEGER" value="1"/><db:parameter position="1" type="INTEGER" value="2"/></db:select>
<% } %>
no error
