{"data":[{"folder":"Shapes"}]}
